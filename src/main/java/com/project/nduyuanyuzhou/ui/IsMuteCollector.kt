/*
 * Stores each emitted value under isMute in the default MMKV; zero turns isOpenNotice on, any
 * other value turns it off.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.App
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.FlowCollector

class IsMuteCollector : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        App.getInstance().isOpenNotice = value == 0
        MMKV.defaultMMKV().putInt("isMute", value)
    }
}
