/*
 * Exposes one LiveData of StateData per profile request and launches each request in rxLifeScope.
 * getData and getUpdata form-POST the given pairs through RxHttp and wrap the parsed await in a
 * flow. That flow sets Loading in onStart, maps any failure in catch to Error with the exception's
 * code and message, and posts Success on collect. The other four launchers hand their params and
 * this view model to separate helpers.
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
import com.project.nduyuanyuzhou.bean.GjBean
import com.project.nduyuanyuzhou.bean.MyBean
import com.project.nduyuanyuzhou.bean.Tz
import com.project.nduyuanyuzhou.utils.AccountUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyInfo1ViewModel : BaseViewModel() {

    val getData = MutableLiveData<StateData<MyBean>>()
    val getUpdata = MutableLiveData<StateData<Any>>()
    val getTz = MutableLiveData<StateData<Tz>>()
    val getSg = MutableLiveData<StateData<Tz>>()
    val getSr = MutableLiveData<StateData<Tz>>()
    val getGj = MutableLiveData<StateData<GjBean>>()

    fun getData(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val param = RxHttp.postForm("User/userInfo")
                .addAll(params.toMap())
            // Nothing is sent here; the request runs only when the flow below calls await during
            // collect.
            val response = param.toParser(object : ResponseParser<MyBean>() {})
            // onStart posts Loading before the await runs; catch only covers upstream failures, so
            // an exception thrown inside collect would not become Error.
            flow { emit(response.await()) }.onStart {
                getData.value = StateData.Loading
            }.catch { e ->
                val msg = e.msg
                val code = e.code
                // Only an exact match of this message adds an extra log line with the endpoint
                // path; Error is posted either way.
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "User/userInfo" )
                }
                getData.value = StateData.Error(code, msg)
            }.collect { bean ->
                val gender = bean.gender
                // The gender is saved before Success is posted, so an observer reacting to Success
                // can already read the stored value.
                AccountUtils.saveGender(gender)
                getData.value = StateData.Success(bean)
            }
        }
    }

    fun getUpdata(params: Map<String, Any>) {
        rxLifeScope.launch {
            // Logs the endpoint on every call, before the request is built.
            Log.e("request", "User/profile" )
            val param = RxHttp.postForm("User/profile")
                    .addAll(params)
            val response = param.toParser(object : ResponseParser<Any>() {})
            flow { emit(response.await()) }.onStart { getUpdata.value = StateData.Loading }
                    .catch { e ->
                        val msg = e.msg
                        val code = e.code
                        getUpdata.value = StateData.Error(code, msg)
                    }.collect { bean ->
                        getUpdata.value = StateData.Success(bean)
                    }
        }
    }

    /**
     * The work is delegated, so what getTz receives is up to that helper and not set here.
     */
    fun getTz(vararg params: Pair<String, Tz>) {
        rxLifeScope.launch {
                MyInfo1ViewModelGetTzSuspend(params, this@MyInfo1ViewModel).invoke()
        }
    }
    fun getSg(vararg params: Pair<String, Tz>) {
        rxLifeScope.launch {
            getSgRequest(*params)
        }
    }
    fun getSr(vararg params: Pair<String, Tz>) {
        rxLifeScope.launch {
            SrRequest(params, this@MyInfo1ViewModel).run()
        }
    }
    fun getGj(vararg params: Pair<String, GjBean>) {
        rxLifeScope.launch {
            getGjRequest(*params)
        }
    }

}
