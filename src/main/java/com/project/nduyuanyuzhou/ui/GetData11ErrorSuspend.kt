package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

class GetData11ErrorSuspend(private val url: String, private val model: MainViewModel) {
    suspend fun run(e: Throwable) {
        val string = e.msg
        val code = e.code
        // Log the request URL when the response could not be parsed
        if (string == "数据解析失败,请检查数据是否正确") {
            Log.e("request99", url)
        }
        model.getData11.value = StateData.Error(code, string)
    }
}
