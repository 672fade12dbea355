/*
 * Sends form POSTs for system notices and for marking them read, and publishes each request's
 * progress as StateData on LiveData that a UI can observe. Each method builds an RxHttp request
 * that parses the reply into an ArrayList of SysBean. It wraps the awaited call in a Flow and
 * reports Loading first, then either Success with the list or Error with the failure's code and
 * message. The two methods share no state, since each writes only to its own LiveData of the same
 * name.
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
import com.project.nduyuanyuzhou.bean.SysBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SystemNotificationViewModel : BaseViewModel() {
    /**用于存储获取系统通知数据 */
    val getData = MutableLiveData<StateData<ArrayList<SysBean> >>()

    /**用于存储设置系统通知已读 */
    val getData2 = MutableLiveData<StateData<ArrayList<SysBean> >>()

    /**
     * Kotlin tells this function apart from the property of the same name by call syntax, so
     * getData(...) fires the request and getData alone is the LiveData.
     */
    fun getData(vararg params: Pair<String,Any?>) {
        //当前作用域，在当前ViewModel销毁时，会自动关闭请求,效果同lifecycleScope,但是ViewModel销毁时才会关闭viewModelScope
        rxLifeScope.launch({
            val await = RxHttp.postForm("Notice/system")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<ArrayList<SysBean>>() {})
            // The flow body runs only when collected, so onStart publishes Loading before await()
            // sends the request, and any exception from await() goes to catch instead of collect.
            flow { emit(await.await()) }
            .onStart {
                //这里可更新UI为请求中
                //分发请求的起始状态
                getData.value = StateData.Loading
            }.catch { e ->
                //异常捕获，这里可根据条件对ui进行相应异常处理
                var msg = e.msg
                var code = e.code
                // A parse failure is still published as Error below; the log only records which
                // endpoint failed.
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "Notice/system")
                }
                //分发请求异常状态
                getData.value = StateData.Error(code, msg)
            }.collect {
                //请求成功，给用户数据，ui可根据该数据显示相应内容
                //分发请求成功的状态以及请求的数据
                getData.value = StateData.Success(it)
            }
        })
    }

    fun getData2(vararg params: Pair<String,Any?>) {
        //当前作用域，在当前ViewModel销毁时，会自动关闭请求,效果同lifecycleScope,但是ViewModel销毁时才会关闭viewModelScope
        rxLifeScope.launch({
            // This follows the same Loading, Error or Success order as getData, but for the
            // read-marking endpoint, and it writes only to getData2.
            val await = RxHttp.postForm("Notice/set_read")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<ArrayList<SysBean>>() {})
            flow { emit(await.await()) }
            .onStart {
                //这里可更新UI为请求中
                //分发请求的起始状态
                getData2.value = StateData.Loading
            }.catch { e ->
                //异常捕获，这里可根据条件对ui进行相应异常处理
                var msg = e.msg
                var code = e.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "Notice/set_read")
                }
                //分发请求异常状态
                getData2.value = StateData.Error(code, msg)
            }.collect {
                //请求成功，给用户数据，ui可根据该数据显示相应内容
                //分发请求成功的状态以及请求的数据
                getData2.value = StateData.Success(it)
            }
        })
    }

}
