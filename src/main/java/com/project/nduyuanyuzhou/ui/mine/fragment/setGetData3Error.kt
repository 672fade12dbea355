/*
 * Turns a failed getData3 request into an error state by copying the throwable's code and message
 * into StateData.Error on the model. It keeps the request's URL so that a parse-failure message
 * can be logged with the endpoint it came from.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

class MyForwardViewModelGetData3Request4(
    private val url: String
    ) {
        operator fun invoke(
                model: MyForwardViewModel,
                e: Throwable
        ) {
            val msg = e.msg
            val code = e.code
            // The log fires only on an exact match with this message, and the error state is set
            // either way.
            if (msg == "数据解析失败,请检查数据是否正确") Log.e("request99",url)
            model.getData3.value = StateData.Error(code, msg)
        }
}
