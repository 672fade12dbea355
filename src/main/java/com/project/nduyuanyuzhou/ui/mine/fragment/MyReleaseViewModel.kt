/*
 * Holds one LiveData of StateData per request, and each function of the same name fills it from a
 * coroutine launched in rxLifeScope. getData posts its params as a form to Article/my_add_list,
 * parses the body into a list of HomeBean2, and moves its LiveData through Loading, then Success
 * or Error. The other functions pass their params, and in some cases this view model, to helpers.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import com.project.nduyuanyuzhou.bean.HomeBean2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import com.project.nduyuanyuzhou.ui.mine.fragment.getData3 as getData3Block
import com.project.nduyuanyuzhou.ui.mine.fragment.getData4 as getData4Block

class MyReleaseViewModel : BaseViewModel() {
    val getData = MutableLiveData<StateData<ArrayList<HomeBean2>>>()
    /**
     * Duplicate keys collapse under toMap and the last one is kept, so getData("page" to 1, "page"
     * to 2) sends page=2.
     */
    fun getData(vararg params : Pair<String, Any>){
        rxLifeScope.launch {
            val url = "Article/my_add_list"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<HomeBean2>>() {})
            // The flow is cold, so await() runs only after onStart has set Loading, and a failure
            // in it goes to catch instead of collect.
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    // code and msg are library extension properties read off the thrown error.
                    val msg = it.msg
                    val code = it.code
                    // 解析失败时记录请求地址
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", url)
                    }
                    getData.value = StateData.Error(code, msg)
                }
                .collect { getData.value = StateData.Success(it) }
        }
    }
    val getData12 = MutableLiveData<StateData<FjBeanX>>()
    fun getData12(vararg params : Pair<String, Any>){
        rxLifeScope.launch(Get12Coroutine(params, this))
    }
    val getData17 = MutableLiveData<StateData<ArrayList<HomeBean2>>>()
    fun getData17(vararg params : Pair<String, Any>){
        rxLifeScope.launch(Get17Coroutine(params, this))
    }
    val getData2 = MutableLiveData<StateData<Any>>()
    fun getData2(vararg params : Pair<String, Any>){
        rxLifeScope.launch { MyReleaseGetData2Block(params, this@MyReleaseViewModel)(this) }
    }
    val getData7 = MutableLiveData<StateData<Any>>()
    fun getData7(vararg params : Pair<String, Any>){
        // The spread operator passes the params array on as separate vararg items.
        rxLifeScope.launch { getData7Request(*params) }
    }
    val getData5 = MutableLiveData<StateData<Any>>()
    fun getData5(vararg params : Pair<String, Any>){
        rxLifeScope.launch { getData5Request(*params) }
    }
    val getData4 = MutableLiveData<StateData<Any>>()
    fun getData4(vararg params : Pair<String, Any>){
        // getData4Block is an import alias of the top-level getData4, because a bare getData4 call
        // here would resolve to this member and call itself again.
        rxLifeScope.launch { getData4Block(*params) }
    }
    val getData3 = MutableLiveData<StateData<Any>>()
    fun getData3(vararg params : Pair<String, Any>){
        rxLifeScope.launch { getData3Block(*params) }
    }
}
