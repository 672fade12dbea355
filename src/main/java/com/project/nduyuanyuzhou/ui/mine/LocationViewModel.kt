package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.base.BaseViewModel

/**
 * Has no members of its own; all behaviour comes from BaseViewModel.
 */
class LocationViewModel : BaseViewModel() {
}
