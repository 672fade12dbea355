/*
 * Fetches the user's "mine" data and exposes each stage of the request through the getData
 * LiveData. Calling getData(...) posts the given pairs as form fields to "User/mine" and parses
 * the reply into a MineBean. Loading is posted first, followed by either Success with the bean or
 * Error with a code and message.
 */
package com.project.nduyuanyuzhou.ui.message

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TxlViewModel : BaseViewModel() {

    /**
     * Observers read Loading, Success and Error from this LiveData; it shares its name with the
     * request function below.
     */
    val getData = MutableLiveData<StateData<MineBean>>()
    fun getData(
        vararg params: Pair<String, MineBean>,
    ) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/mine")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<MineBean>() {})
            // onStart runs before the flow body, so Loading is set before await() is called; any
            // exception from await() goes to catch instead of collect.
            flow { emit(await.await()) }
                .onStart { getData.value = (StateData.Loading) }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Only this exact message text also logs the endpoint name under the
                    // "request99" tag; the Error state is posted either way.
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/mine")
                    }
                    getData.value = (StateData.Error(code, msg))
                }
                .collect { getData.value = (StateData.Success(it)) }
        }
    }
}
