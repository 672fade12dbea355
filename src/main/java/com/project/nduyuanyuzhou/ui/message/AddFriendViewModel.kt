/*
 * Runs a friend search and three user-related POST requests, turning each into a sequence of
 * Loading, Error and Success states held in LiveData. Each method builds a form POST with RxHttp
 * and wraps the awaited result in a one-shot flow. The flow emits Loading on start, maps any
 * thrown error to Error with its code and message, and emits Success with the parsed body. Search
 * results are posted from viewModelScope, while the other three set values directly inside
 * rxLifeScope. The nickname request also stores the returned nickname before publishing success.
 */
package com.project.nduyuanyuzhou.ui.message

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.bean.FjBean
import com.project.nduyuanyuzhou.bean.QRInfoData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AddFriendViewModel : BaseViewModel() {

    var currentPosition=0
        private set

    private val _friendsLiveData = MutableLiveData<StateData<FjBean.NearbyList.Data>>()
    val friendsLiveData: LiveData<StateData<FjBean.NearbyList.Data>> get() = _friendsLiveData
    var searchKey = ""
    var page = 1

    fun searchFriend(id:String){
        viewModelScope.launch {
            val await = RxHttp.postForm("user/searchFriend")
                .addAll(mapOf("username" to id))
                .toParser(object : ResponseParser<FjBean.NearbyList.Data>(){})
            // Calling await() inside flow defers it, so onStart posts Loading before the result is
            // awaited.
            flow { emit(await.await()) }
                .onStart { _friendsLiveData.postValue(StateData.Loading) }
                .catch {
                    // Code and message come from extensions on the throwable, so every failure,
                    // whether from the network or from parsing, ends as a single Error state
                    // instead of escaping the coroutine.
                    val errorMsg = it.msg
                    val errorCode = it.code
                    // log the endpoint whose response could not be parsed
                    when(errorMsg){
                        "数据解析失败,请检查数据是否正确" -> Log.e("request99","user/searchFriend")
                    }
                    _friendsLiveData.postValue(StateData.Error(errorCode,errorMsg))
                }
                .collect {
                    // A null body means no matching user. A toast is shown, but Success is still
                    // posted carrying null, so observers must handle a null payload.
                    if (it == null){
                        toast("该用户不存在")
                    }
                    _friendsLiveData.postValue(StateData.Success(it))
                }
        }
    }

    /**
     * This property shares its name with the function below, which Kotlin allows; a call with
     * parentheses reaches the function.
     */
    val getData8=MutableLiveData<StateData<Any>>()

    fun getData8(vararg params: Pair<String, Any?>){
        rxLifeScope.launch {
            // The vararg pairs are collapsed with toMap, so if a key is repeated only its last
            // value is sent as a form field.
            val await = RxHttp.postForm("/Article/user_level")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>(){})
            // Assigning value rather than posting it requires the main thread, and observers
            // receive Loading immediately.
            flow { emit(await.await()) }
                .onStart { getData8.value= StateData.Loading }
                .catch {
                    val errorMsg = it.msg
                    val errorCode = it.code
                    when(errorMsg){
                        "数据解析失败,请检查数据是否正确" -> Log.e("request99","/Article/user_level")
                    }
                    getData8.value=StateData.Error(errorCode,errorMsg)
                }
                .collect {
                    getData8.value = StateData.Success(it)
                }
        }
    }

    val getData5=MutableLiveData<StateData<Any>>()

    /**
     * Follows the same Loading, Error and Success sequence as getData8, but against the follow
     * endpoint, with results published to getData5.
     */
    fun getData5(vararg params: Pair<String, Any?>){
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/user_follow")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>(){})
            flow { emit(await.await()) }
                .onStart { getData5.value= StateData.Loading }
                .catch {
                    val errorMsg = it.msg
                    val errorCode = it.code
                    when(errorMsg){
                        "数据解析失败,请检查数据是否正确" -> Log.e("request99","Article/user_follow")
                    }
                    getData5.value=StateData.Error(errorCode,errorMsg)
                }
                .collect {
                    getData5.value = StateData.Success(it)
                }
        }
    }

    private val qrInfo= MutableLiveData<StateData<QRInfoData>>()
    var currentNickname:String=""

    fun getQRInfo(vararg params: Pair<String, Any?>){
        rxLifeScope.launch {
            val await = RxHttp.postForm("/user/nickname")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<QRInfoData>(){})
            flow { emit(await.await()) }
                .onStart { qrInfo.value= StateData.Loading }
                .catch {
                    val errorMsg = it.msg
                    val errorCode = it.code
                    when(errorMsg){
                        "数据解析失败,请检查数据是否正确" -> Log.e("request99","/user/nickname")
                    }
                    qrInfo.value=StateData.Error(errorCode,errorMsg)
                }
                .collect {
                    // The nickname is stored before Success is set, so anything reacting to
                    // Success already sees it. A null nickname becomes an empty string, the same
                    // as the initial value.
                    currentNickname=it.nickname ?: ""
                    qrInfo.value = StateData.Success(it)
                }
        }
    }


}
