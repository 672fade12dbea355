/*
 * A view model that adds no state or methods to BaseViewModel.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.base.BaseViewModel

class RechargeViewModel : BaseViewModel() {

}
