/*
 * Adds a catch step to a comment-list flow that turns any upstream exception into an Error state
 * on getData2, with its code and message.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.PlBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * 处理错误
 */
fun Flow<ArrayList<PlBean>>.showError(model: SquareDetailViewModel2, url: String) = catch { e ->
    //回调异常，e.code 为错误码，e.msg 为错误信息
    val code = e.code
    val msg = e.msg
    // Only the parse-failure message also logs the url.
    if (msg == "数据解析失败,请检查数据是否正确") {
        // 数据解析失败,请检查数据是否正确
        Log.e("request99", url)
    }
    model.getData2.value = StateData.Error(code, msg)
}
