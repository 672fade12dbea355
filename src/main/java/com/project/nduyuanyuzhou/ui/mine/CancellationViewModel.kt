/*
 * Empty view model that supplies CancellationActivity's required view-model type.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.base.BaseViewModel

class CancellationViewModel() : BaseViewModel() {

}
