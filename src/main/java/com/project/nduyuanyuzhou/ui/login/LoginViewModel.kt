/*
 * Sends login and SMS-code requests as form POSTs and reports each request's progress through its
 * own LiveData as StateData: Loading, then Success or Error. Each public method launches a
 * coroutine and builds an RxHttp call from the given pairs. It wraps the await in a flow so that
 * onStart, catch and collect turn the call's stages into states. The login calls differ only in
 * endpoint and target LiveData, while the SMS call also reads and updates a shared counter that
 * limits how many codes it will request.
 */
package com.project.nduyuanyuzhou.ui.login

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.LoginBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LoginViewModel : BaseViewModel() {

    companion object {
        const val POST_SIGN = "YOUR_POST_SIGN"
    }

    /**
     * State of the User/login call; getData2, getData3 and wxLoginData do the same for their own
     * endpoints, so an observer can tell which request a state belongs to.
     */
    val getData = MutableLiveData<StateData<LoginBean>>()
    val getData2 = MutableLiveData<StateData<LoginBean>>()
    val getData3 = MutableLiveData<StateData<LoginBean>>()
    /**
     * Counts successful SMS sends starting from 1, and getData1 refuses once it reaches 3: the
     * first success moves it to 2, the second to 3, so the third call gets the local error unless
     * other code lowers the value.
     */
    var getCodeType = 1

    /**
     * The pairs become form fields, and with duplicate keys toMap keeps the last value.
     */
    fun getData(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // The anonymous subclass keeps LoginBean in its generic superclass signature, so the
            // type is still there at runtime despite erasure.
            val parser = object : ResponseParser<LoginBean>() {}
            val await = RxHttp.postForm("User/login")
                .addAll(params.toMap())
                .toParser(parser)
            flow {
                // Awaiting inside the flow lets a thrown failure reach catch below instead of
                // escaping the coroutine.
                emit(await.await())
            }
                .onStart {
                    // onStart runs before the flow body, so observers see Loading before the
                    // request is awaited.
                    getData.value = StateData.Loading
                }
                .catch {
                    val error: String = it.msg
                    val errorCode = it.code
                    // Only this exact parse-failure message is also logged with the endpoint name;
                    // every failure still becomes an Error state.
                    if (error == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/login")
                    }
                    getData.value = StateData.Error(errorCode, error)
                }
                .collect {
                    getData.value = StateData.Success(it)
                }
        }
    }

    fun getData2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val parser = object : ResponseParser<LoginBean>() {}
            val await = RxHttp.postForm("User/mobilelogin")
                .addAll(params.toMap())
                .toParser(parser)
            flow {
                emit(await.await())
            }
                .onStart {
                    getData2.value = StateData.Loading
                }
                .catch {
                    val error: String = it.msg
                    val errorCode = it.code
                    if (error == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/mobilelogin")
                    }
                    getData2.value = StateData.Error(errorCode, error)
                }
                .collect {
                    getData2.value = StateData.Success(it)
                }
        }
    }

    fun getData3(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val parser = object : ResponseParser<LoginBean>() {}
            val await = RxHttp.postForm("User/quicklogin")
                .addAll(params.toMap())
                .toParser(parser)
            flow {
                emit(await.await())
            }
                .onStart {
                    getData3.value = StateData.Loading
                }
                .catch {
                    val error: String = it.msg
                    val errorCode = it.code
                    if (error == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "User/quicklogin")
                    }
                    getData3.value = StateData.Error(errorCode, error)
                }
                .collect {
                    getData3.value = StateData.Success(it)
                }
        }
    }

    val getData1 = MutableLiveData<StateData<Any>>()
    fun getData1(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // After repeated sends, stop requesting and ask the user to check their messages
            if (getCodeType >= 3) {
                // Code -1 marks this locally made refusal, not a server response.
                getData1.value = StateData.Error(
                    "-1", "请查看手机短信记录，" +
                            "确认验证码短信没有被折叠或屏蔽，" +
                            "稍后关闭APP后重新打开重试。"
                )
                return@launch
            }
            val parser = object : ResponseParser<Any>() {}
            val await = RxHttp.postForm("Sms/send")
                .addAll(params.toMap())
                .toParser(parser)
            flow {
                emit(await.await())
            }
                .onStart {
                    getData1.value = StateData.Loading
                }
                .catch {
                    val error: String = it.msg
                    val errorCode = it.code
                    if (error == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "Sms/send")
                    }
                    getData1.value = StateData.Error(errorCode, error)
                }
                .collect {
                    // Only a successful send counts toward the limit, and failures leave the
                    // counter unchanged.
                    getCodeType++
                    getData1.value = StateData.Success(it)
                }
        }
    }

    val wxLoginData = MutableLiveData<StateData<LoginBean>>()
    /**
     * Follows the same steps as getData, but against user/wxlogin.
     */
    fun wxLogin(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val parser = object : ResponseParser<LoginBean>() {}
            val await = RxHttp.postForm("user/wxlogin")
                .addAll(params.toMap())
                .toParser(parser)
            flow {
                emit(await.await())
            }
                .onStart {
                    wxLoginData.value = StateData.Loading
                }
                .catch {
                    val error: String = it.msg
                    val errorCode = it.code
                    if (error == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99", "user/wxlogin")
                    }
                    wxLoginData.value = StateData.Error(errorCode, error)
                }
                .collect {
                    wxLoginData.value = StateData.Success(it)
                }
        }
    }
}
