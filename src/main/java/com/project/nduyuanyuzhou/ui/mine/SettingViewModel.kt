/*
 * Sends two form POST requests, a version-update check and a logout, and reports each one's
 * progress through its own LiveData of StateData. Each request runs in rxLifeScope as a one-shot
 * flow. onStart sets Loading, catch turns any failure into Error with the failure's code and
 * message, and collect publishes Success with the parsed body.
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
import com.project.nduyuanyuzhou.UpdataBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SettingViewModel : BaseViewModel() {
    val getData19 = MutableLiveData<StateData<UpdataBean>>()
    /**
     * The vararg pairs become the form fields through toMap. If a key is repeated, the last pair's
     * value wins.
     */
    fun getData19(vararg param: Pair<String, Any?>) {
        rxLifeScope.launch {
            val array = param.toMap()
            flow {
                emit(
                    RxHttp.postForm("Index/update_version")
                        .addAll(array)

                        .toParser(object : ResponseParser<UpdataBean>() {})
                        .await()
                )
            }.onStart {
                getData19.value = StateData.Loading
            }.catch {
                val errorMessage = it.msg
                val errorCode = it.code
                // When the message matches this parse-failure text, the endpoint path is also
                // logged under the request99 tag. The Error state is set in every case.
                if (errorMessage == "数据解析失败,请检查数据是否正确") {
                    Log.e(
                        "request99",
                        "Index/update_version"
                    )
                }
                getData19.value = StateData.Error(errorCode, errorMessage)

            }.collect {
                // postValue queues the update to the main thread, whereas the other states here
                // are set directly through value.
                getData19.postValue(StateData.Success(it))
            }
        }
    }
    /**
     * The property and the function share the name getData, and Kotlin tells them apart by call
     * versus access. The body is parsed as Any, so only success or failure carries meaning.
     */
    val getData = MutableLiveData<StateData<Any>>()
    fun getData(vararg param: Pair<String, Any?>) {
        rxLifeScope.launch {
            val array = param.toMap()
            flow {
                emit(
                    RxHttp.postForm("User/logout")
                        .addAll(array)

                        .toParser(object : ResponseParser<Any>() {})
                        .await()
                )

            }.onStart {
                getData.value = StateData.Loading
            }.catch {
                val errorMessage = it.msg
                val errorCode = it.code
                if (errorMessage == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "User/logout")
                }
                getData.value = StateData.Error(errorCode, errorMessage)

            }.collect {
                getData.value = StateData.Success(it)
            }
        }
    }

}
