/*
 * Sends three form POST requests to the user endpoints and reports each one through its own
 * LiveData as StateData. Each request method builds an RxHttp form call from the given pairs and
 * wraps the suspending await in a flow. It then sets Loading on start, Error with the failure's
 * code and message, or Success with the parsed body. The LiveData fields are the only shared
 * state, and repeated calls write to the same field, so overlapping calls report in whichever
 * order they finish.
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
import com.project.nduyuanyuzhou.bean.MyBean
import com.project.nduyuanyuzhou.bean.Tz
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Every result is written through LiveData's value setter, which LiveData allows only on the main
 * thread, so the launched coroutines must run there.
 */
class MyInfo3ViewModel:BaseViewModel() {
    /**
     * 返回StateData类型数据
     */
    val getData = MutableLiveData<StateData<MyBean>>()


    /**
     * 带参数
     *Flow请求方式
     * @param params Array<out Pair<String, Any?>>
     */
    fun getData(vararg params: Pair<String, Any?>) {
        // The pairs become a map, so a repeated key keeps its last value: ("id" to 1, "id" to 2)
        // posts id=2. The request is only built here and is sent when await() runs inside the
        // flow.
        rxLifeScope.launch({
            //定义接口请求地址
            val await = RxHttp.postForm("User/userInfo")
                //定义请求参数
                .addAll(params.toMap())
                //定义解析成data类型
                .toParser(object : ResponseParser<MyBean>() {})
            //转换成Flow类型
            flow { emit(await.await()) }
                //请求开始发送Loading状态数据
                .onStart {
                    // onStart runs before the flow body, so observers see Loading before the
                    // network call begins.
                    getData.value = StateData.Loading
                }
                //请求异常catch方法里面可获取StateData类型错误数据it.msg，it.code
                .catch {
                    // The endpoint is logged only for this one message text, and every error still
                    // becomes StateData.Error on the next line.
                    if (it.msg=="数据解析失败,请检查数据是否正确") Log.e("request99","User/userInfo")
                    getData.value = StateData.Error(it.code, it.msg)
                }
                //数据返回
                .collect {
                    //请求成功,发送data数据
                    getData.value = StateData.Success(it)
                }
        })
    }


    /**
     * 返回StateData类型数据
     */
    val getUpdata = MutableLiveData<StateData<Any>>()


    /**
     * 带参数
     *Flow请求方式
     * @param params Array<out Pair<String, Any?>>
     */
    fun updata(params: Map<String, Any?>) = getUpdata(*params.toList().toTypedArray())

    /**
     * updata passes its pairs in from a Map, so their keys are already unique, but a direct vararg
     * call can still repeat keys.
     */
    fun getUpdata(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch({
            //定义接口请求地址
            val await = RxHttp.postForm("User/profile")
                //定义请求参数
                .addAll(params.toMap())
                //定义解析成data类型
                .toParser(object : ResponseParser<Any>() {})
            //转换成Flow类型
            flow { emit(await.await()) }
                //请求开始发送Loading状态数据
                .onStart {
                    getUpdata.value = StateData.Loading
                }
                //请求异常catch方法里面可获取StateData类型错误数据it.msg，it.code
                .catch {
                    if (it.msg=="数据解析失败,请检查数据是否正确") Log.e("request99","User/profile")

                    getUpdata.value = StateData.Error(it.code, it.msg)
                }
                //数据返回
                .collect {
                    //请求成功,发送data数据
                    getUpdata.value = StateData.Success(it)
                }
        })
    }


    /**
     * 返回StateData类型数据
     */
    val getTz = MutableLiveData<StateData<Tz>>()


    /**
     * 带参数
     *Flow请求方式
     * @param params Array<out Pair<String, Tz>>
     */
    fun getTz(vararg params: Pair<String, Tz>) {
        // The values are typed Tz, so only Tz objects can be sent as form fields to this endpoint.
        rxLifeScope.launch({
            //定义接口请求地址
            val await = RxHttp.postForm("User/natureList")
                //定义请求参数
                .addAll(params.toMap())
                //定义解析成data类型
                .toParser(object : ResponseParser<Tz>() {})
            //转换成Flow类型
            flow { emit(await.await()) }
                //请求开始发送Loading状态数据
                .onStart {
                    getTz.value = StateData.Loading
                }
                //请求异常catch方法里面可获取StateData类型错误数据it.msg，it.code
                .catch {
                    if (it.msg=="数据解析失败,请检查数据是否正确") Log.e("request99","User/natureList")

                    // getTz keeps holding Error until the next call sets Loading again.
                    getTz.value = StateData.Error(it.code, it.msg)
                }
                //数据返回
                .collect {
                    //请求成功,发送data数据
                    getTz.value = StateData.Success(it)
                }
        })
    }
}
