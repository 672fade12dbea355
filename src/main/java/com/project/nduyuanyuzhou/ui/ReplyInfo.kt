/*
 * Requests the auto-reply settings within the view model's scope and moves _replyWayLiveData
 * through Loading, then Error or Success. A successful result is saved to preferences before
 * Success is published, so the saved value is already there when observers react.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.AutoReplyData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

// 获取自动回复设置，并把内容存入 "isReply"
internal fun MainViewModel.getReplyWay(vararg params: Pair<String, Any>) =
    viewModelScope.launch {
        val await = RxHttp.postForm("user/reply_info")
            .addAll(params.toMap())
            .toParser(object : ResponseParser<AutoReplyData>() {})
        // Calling await inside flow places Loading ahead of the request and sends any exception
        // thrown by await to catch.
        flow { emit(await.await()) }
            .onStart { _replyWayLiveData.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                // Only the parse-failure message is logged with the endpoint path; other errors go
                // straight to Error.
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "user/reply_info")
                }
                _replyWayLiveData.value = StateData.Error(code, msg)
            }.collect {
                // This write comes before the Success assignment, so code reacting to Success can
                // already read the new value.
                SPUtils.getInstance().put("isReply",it.content)
                _replyWayLiveData.value = StateData.Success(it)
            }
    }
