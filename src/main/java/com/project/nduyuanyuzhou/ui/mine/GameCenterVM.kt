/*
 * Posts the given form pairs to one endpoint and publishes the parsed game list through a LiveData
 * as Loading, then either Error or Success, selecting the first item when the list is non-empty.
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
import com.project.nduyuanyuzhou.bean.GameCenterData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class GameCenterVM : BaseViewModel() {
    val gameCenterLiveData = MutableLiveData<StateData<List<GameCenterData>>>()

    /**
     * Stays -1 until a non-empty list arrives; an empty or failed result leaves the previous value
     * untouched.
     */
    var selectIndex = -1

    /**
     * If a key repeats in params, toMap keeps its last value.
     */
    fun getGameCenterList(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("/match/wechatUr")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<List<GameCenterData>>() {})
            // Exceptions thrown by await() inside the flow reach catch, which turns them into an
            // Error state instead of crashing the coroutine.
            flow { emit(await.await()) }
                .onStart { gameCenterLiveData.value = StateData.Loading }
                .catch { throwable ->
                    val errorMsg = throwable.msg
                    val errorCode = throwable.code
                    // Log the request URL when the response could not be parsed
                    if (errorMsg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", "/match/wechatUr")
                    }
                    gameCenterLiveData.value = StateData.Error(errorCode, errorMsg)
                }
                .collect {
                    gameCenterLiveData.value = StateData.Success(it)
                    if (it.isNotEmpty()) {
                        selectIndex = 0
                    }
                }
        }
    }
}
