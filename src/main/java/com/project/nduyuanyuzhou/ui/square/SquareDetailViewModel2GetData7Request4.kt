package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData

/**
 * The url is logged only on an exact message match; Error with code and message is always
 * published.
 */
fun squareDetailViewModel2GetData7Request4(url: String, model: SquareDetailViewModel2, e: Throwable) {
    val msg = getMsg(e)
    val code = getCode(e)
    // Log the url when the response could not be parsed
    if (msg == "数据解析失败,请检查数据是否正确"){
        Log.e("request99",url)
    }
    model.getData7.value = StateData.Error(code, msg)
}
