/*
 * Adds no state or logic beyond BaseViewModel.
 */
package com.project.nduyuanyuzhou.ui.home

import com.dorromex.libs.base.BaseViewModel

class Tab4ViewModel : BaseViewModel() {
}
