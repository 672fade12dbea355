/*
 * Declares no state or methods of its own; it only extends BaseViewModel.
 */
package com.project.nduyuanyuzhou.ui.rock

import com.dorromex.libs.base.BaseViewModel

class RockRankViewModel : BaseViewModel() {

}
