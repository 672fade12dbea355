/*
 * Posts the given pairs as a form to "Article/like" inside viewModelScope and publishes the
 * outcome through getData2. It sets Loading when the flow starts, then Success with the body
 * parsed as Any, or Error carrying the exception's code and msg.
 */
package com.project.nduyuanyuzhou.ui.home

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

fun NearbyDynamicsViewModel.getData2(vararg params: Pair<String, Any>) {
    viewModelScope.launch {
        // If two pairs share a key, toMap keeps the later value, so only one field is sent for it.
        val await = RxHttp.postForm("Article/like").addAll(params.toMap())
            .toParser(object : ResponseParser<Any>() {})
        // Calling await() inside the flow builder means request and parse exceptions reach catch
        // below rather than escaping the launched coroutine.
        flow { emit(await.await()) }
            .onStart { getData2.value = StateData.Loading }
            .catch {
                val msg = it.msg
                val code = it.code
                // Parse failures are logged together with the request path
                if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                    Log.e("request99", "Article/like")
                }
                // Every failure ends here, including the logged one, so Success is never set for
                // it.
                getData2.value = StateData.Error(code, msg)
            }
            .collect { getData2.value = StateData.Success(it) }
    }
}
