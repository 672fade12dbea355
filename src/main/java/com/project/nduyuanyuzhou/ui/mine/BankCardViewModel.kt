/*
 * Fetches the user's bank card list by posting form parameters to a fixed endpoint, then publishes
 * the outcome through LiveData as a loading, error or success state, inside the view model's
 * lifecycle scope.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.YhkBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class BankCardViewModel : BaseViewModel() {
    /**
     * Each request sets Loading first, then either Error or Success, because the flow emits a
     * single value.
     */
    val getData2 = MutableLiveData<StateData<YhkBean>>()
    /**
     * Each call launches a new request; if a key repeats, toMap keeps its last value.
     */
    fun getData2(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = "User/bankList"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<YhkBean>() {})
            // Calling await() inside the flow lets catch handle a failed request.
            flow { emit(await.await()) }
                .onStart { getData2.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Log the request url when the response could not be parsed
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", url)
                    }
                    // The error state carries the code and message taken from the throwable.
                    getData2.value = StateData.Error(code, msg)
                }
                .collect { getData2.value = StateData.Success(it) }
        }
    }
}
