/*
 * Requests the area list by form POST and reports progress through the getData LiveData: Loading
 * when collection starts, then Success with the parsed CityListBean or Error with the failure's
 * code and message.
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
import com.project.nduyuanyuzhou.bean.CityListBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CityViewModel : BaseViewModel() {
    val getData: MutableLiveData<StateData<CityListBean>> = MutableLiveData()

    /**
     * With duplicate keys, mapOf keeps the last pair's value.
     */
    fun getData(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/areaListByFirst")
                .addAll(mapOf(*params)) //传入请求参数
                .toParser(object : ResponseParser<CityListBean>() {})
            // The request executes only on collection, after onStart has posted Loading.
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    // Matching this exact message also logs the endpoint; Error is posted either
                    // way.
                    if (msg == "数据解析失败,请检查数据是否正确"){
                        Log.e("request99","User/areaListByFirst")
                    }
                    getData.value = StateData.Error(code, msg)
                }
                .collect {
                    getData.value = StateData.Success(it)
                }
        }
    }
}
