package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.base.BaseViewModel

/**
 *  @Des: 领取助力
 */
class AssistanceViewModel :BaseViewModel() {
}
