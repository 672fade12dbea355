/*
 * Square screen's view model, adding nothing to BaseViewModel.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.base.BaseViewModel

class SquareViewModel : BaseViewModel() {
}
