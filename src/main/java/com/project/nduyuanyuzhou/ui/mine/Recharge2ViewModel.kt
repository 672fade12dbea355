/*
 * Empty view model for the recharge screen that adds nothing to its base.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.base.BaseViewModel

class Recharge2ViewModel : BaseViewModel() {}
