/*
 * Error handler for mute requests that writes StateData.Error, built from the throwable's code and
 * message, to bellStatusLiveData. When the message matches the fixed text, it logs the url under
 * the tag request99.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 访问流异常
 */
class SetMuteError(private val url: String, private val model: CityStateViewModel): (suspend FlowCollector<Any?>.(Throwable) -> Unit) {
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Throwable) {
        val msg = p2.msg
        val code = p2.code

        if (msg == "数据解析失败,请检查数据是否正确"){
            Log.e("request99",url)
        }

        model.bellStatusLiveData.value = StateData.Error(code, msg)
    }
}
