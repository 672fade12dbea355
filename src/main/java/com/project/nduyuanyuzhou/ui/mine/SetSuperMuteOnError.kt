/*
 * Turns a failed super-mute set request into Error state on superMuteData, carrying the
 * throwable's code and msg.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

//设置超级免打扰
class SetSuperMuteOnError(private val url: String, private val model: CityStateViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        // Only an error with exactly this message also logs the url under tag request99.
        if (msg == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", url)
        }
        model.superMuteData.value = StateData.Error(code, msg)
    }
}
