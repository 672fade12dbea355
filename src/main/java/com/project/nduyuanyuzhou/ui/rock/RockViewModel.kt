/*
 * Posts the given id to the User/shake_chat endpoint and reports the outcome through sendChat as
 * Loading, then Success or Error, while allLists and fiveLists hold nearby entries for the screen.
 */
package com.project.nduyuanyuzhou.ui.rock

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class RockViewModel : BaseViewModel() {

    /**
     * Plain list, so changes to it are not pushed to observers the way fiveLists updates are.
     */
    val allLists:MutableList<FjBean.NearbyList.Data> = mutableListOf()
    val fiveLists= MutableLiveData<List<FjBean.NearbyList.Data>>()
    //发送消息
    val sendChat =
        MutableLiveData<StateData<String>>()

    fun sendChat(id: Int,emUsername:String){
        rxLifeScope.launch {
            val params = mutableMapOf<String, Any>()
            params["id"] = id
            Log.e("request", "User/shake_chat")
            val await = RxHttp.postForm("User/shake_chat")
                .addAll(params)
                .toParser(object : ResponseParser<Any>() {})
            // The request is awaited inside the flow, so onStart publishes Loading before any
            // result or error arrives.
            flow { emit(await.await()) }
                .onStart { sendChat.value = StateData.Loading  }
                .catch { sendChat.value =
                    StateData.Error(getCode(it), getMsg(it))
                }.collect {
                    // Success carries the caller's emUsername; the parsed response body is
                    // discarded.
                    sendChat.value = StateData.Success(emUsername)
                }

        }
    }
}
