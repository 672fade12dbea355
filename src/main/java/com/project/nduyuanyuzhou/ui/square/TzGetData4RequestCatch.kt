/*
 * Stores a failed request as StateData.Error(code, msg) on model.getData4, logging url under tag
 * request99 only when the message equals the parse-failure string.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData

class TzGetData4RequestCatch(private val url: String, private val model:TzListViewModel) {
    suspend operator fun invoke(e: Throwable) {
        val msg = e.getMsg()
        val code = e.getCode()
        if(msg == "数据解析失败,请检查数据是否正确"){
            Log.e("request99",url)
        }
        model.getData4.value = StateData.Error(code, msg)
    }
}
