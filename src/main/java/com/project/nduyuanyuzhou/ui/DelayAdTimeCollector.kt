/*
 * Publishes each emitted value to noAdTimeLiveData, then saves in the default MMKV the moment that
 * many hours from now.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.state.StateData
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.FlowCollector

class DelayAdTimeCollector(private val model: MainViewModel) :
    FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        val min = value

        model.noAdTimeLiveData.value = StateData.Success(min)
        // The value counts as hours, so 1.5 gives 5,400,000 ms past now.
        val nowTime =
            System.currentTimeMillis() + (min * 60f * 60f * 1000f).toLong()//加多少小时后的时间
        MMKV.defaultMMKV().putLong("noAdTime", nowTime)
    }
}
