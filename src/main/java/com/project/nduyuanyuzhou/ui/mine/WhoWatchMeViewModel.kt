/*
 * Fetches who viewed the current user from the "Match/viewedUserLog" endpoint and exposes the
 * request lifecycle through LiveData. getWhoWatchMe wraps the awaited form POST in a flow whose
 * start, failure and result set Loading, Error and Success on whoWatchMeData.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.WhoMatchMeData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WhoWatchMeViewModel : BaseViewModel() {

    val whoWatchMeData: MutableLiveData<StateData<List<WhoMatchMeData>>> = MutableLiveData()

    /**
     * If a key is passed more than once, toMap keeps the later value, so only one of them is sent.
     */
    fun getWhoWatchMe(vararg params: Pair<String, String>) {
        rxLifeScope.launch {
            val url = "Match/viewedUserLog"
            val whoMatchMe = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<List<WhoMatchMeData>>() {})

            flow {
                emit(whoMatchMe.await())
            }.onStart {
                // Set before the request is awaited, so observers see Loading first.
                whoWatchMeData.value = StateData.Loading
            }.catch {
                val errorMsg = it.getMsg()
                val errorCode = it.getCode()
                // Log the endpoint when the response could not be parsed
                if (errorMsg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                // A failed await lands here instead of in collect, so each call ends in Error or
                // in Success.
                whoWatchMeData.value = StateData.Error(errorCode, errorMsg)
            }.collect {
                whoWatchMeData.value = StateData.Success(it)
            }
        }
    }

}
