/*
 * Pairs each `MutableLiveData<StateData<...>>` property with a same-named trigger function that
 * takes key/value pairs and launches a coroutine in `rxLifeScope`. Screens observe the property
 * and call the function. Only `getData` builds its request inline. It posts the pairs as a form to
 * `Article/tag_list` and parses the reply as `ArrayList<HomeBean2>`. It then publishes Loading
 * first, followed by either Success or Error, into the `getData` LiveData.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.AdBean
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.bean.FjBeanX
import com.project.nduyuanyuzhou.bean.HomeBean2
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TzListViewModel : BaseViewModel() {

    /**
     * Kotlin allows a property and a function to share the name `getData0`, so `getData0` alone
     * refers to this LiveData, while `getData0(...)` starts the request.
     */
    val getData0 = MutableLiveData<StateData<AdBean>>()
    fun getData0(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { requestAdReward(params) }
    }


    val getData12 = MutableLiveData<StateData<FjBeanX>>()
    fun getData12(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { getData12Request(params) }
    }


    val getData7 = MutableLiveData<StateData<MineBean>>()
    fun getData7(vararg params: Pair<String, MineBean>) {
        rxLifeScope.launch(TzListViewModelGetData7Block(params, this))
    }

    val getData9 = MutableLiveData<StateData<Any>>()
    fun getData9(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch(TzListViewModelGetData9Block(params, this))
    }

    val getData10 = MutableLiveData<StateData<Any>>()
    fun getData10(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { requestUserBlock(params) }
    }


    val getData = MutableLiveData<StateData<ArrayList<HomeBean2>>>()
    fun getData(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/tag_list")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<HomeBean2>>() {})
            // The flow is cold. `await()` runs only on collect, after `onStart` has already set
            // Loading.
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    val error = it.msg
                    val errorCode = it.code
                    //数据解析失败时打印接口地址
                    if (error == "数据解析失败,请检查数据是否正确"){
                        Log.e("request99","Article/tag_list")
                    }
                    getData.value = StateData.Error(errorCode, error) }
                .collect { getData.value = StateData.Success(it) }
        }
    }


    val getData6 = MutableLiveData<StateData<ArrayList<DsBean>>>()
    fun getData6(vararg params: Pair<String, Any?>) {
        // The spread operator passes the pairs on as individual vararg arguments rather than as
        // one array.
        rxLifeScope.launch { getData6Request(*params) }
    }


    val getData2 = MutableLiveData<StateData<Any>>()
    fun getData2(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch(GetData2Coroutine(params,this))
    }


    val getData5 = MutableLiveData<StateData<Any>>()
    fun getData5(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { getData5Request(*params) }
    }

    val getData41 = MutableLiveData<StateData<Any>>()
    fun getData41(vararg params: Pair<String, Any?>) {
        // `model` has to be named because it follows a vararg parameter. The trailing `()` invokes
        // the constructed object.
        rxLifeScope.launch { TzGetData41Request(*params, model = this@TzListViewModel)() }
    }

    val getData4 = MutableLiveData<StateData<Any>>()
    fun getData4(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { TzGetData4Request(*params, model = this@TzListViewModel)() }
    }

    val getData3 = MutableLiveData<StateData<Any>>()
    fun getData3(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch(GetData3Coroutine(params, this))
    }

}
