/*
 * Holds one LiveData of StateData per request, each with a same-named function that starts that
 * request in rxLifeScope. Only getData builds its request here: it posts the params as a form to
 * Index/search and runs the call through a flow that posts Loading, then Success or Error, to the
 * getData LiveData. The other functions hand their varargs, often with this view model, to helpers
 * such as Data7Request or requestGetData4. Each call launches a new coroutine, so repeated calls
 * run side by side.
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

class TzListViewModel2 : BaseViewModel() {
    val getData0 = MutableLiveData<StateData<AdBean>>()

    val getData7 = MutableLiveData<StateData<MineBean>>()

    /**
     * The payload type is Any, so observers get no typed result from this field.
     */
    val getData9 = MutableLiveData<StateData<Any>>()

    val getData10 = MutableLiveData<StateData<Any>>()

    /**
     * 全网搜索
     */
    val getData = MutableLiveData<StateData<ArrayList<HomeBean2>>>()

    val getData6 = MutableLiveData<StateData<ArrayList<DsBean>>>()

    val getData2 = MutableLiveData<StateData<Any>>()

    val getData12 = MutableLiveData<StateData<FjBeanX>>()

    /**
     * The type argument is nullable, so a Success here may carry null.
     */
    val getData5 = MutableLiveData<StateData<Any?>>()

    val getData41 = MutableLiveData<StateData<Any?>>()

    val getData4 = MutableLiveData<StateData<Any?>>()

    val getData3 = MutableLiveData<StateData<Any?>>()

    fun getData0(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            TzListViewModel2GetData0Coroutine(*params, viewModel = this@TzListViewModel2).invoke()
        }
    }

    /**
     * Unlike the other functions, this one takes Pair values typed as MineBean? rather than Any?.
     */
    fun getData7(vararg params: Pair<String, MineBean?>) {
        rxLifeScope.launch {
            Data7Request(this@TzListViewModel2, *params).run()
        }
    }

    fun getData9(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            Data9Request(this@TzListViewModel2, *params).run()
        }
    }

    fun getData10(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            TzListViewModel2GetData10Coroutine(*params, viewModel = this@TzListViewModel2).invoke()
        }
    }


    fun getData(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // params.toMap() keeps the last value when a key repeats, so duplicate form fields
            // collapse to one entry. The request is only prepared here and is sent when await()
            // runs inside the flow.
            val await = RxHttp.postForm("Index/search").addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<HomeBean2>>() {})
            // Wrapping the await in a flow lets onStart post Loading before the call and lets
            // catch turn a thrown failure into Error instead of ending the coroutine with an
            // exception.
            flow { emit(await.await()) }
                .onStart {
                    getData.value = StateData.Loading
                }.catch {
                    val errorMessage = it.msg
                    val errorCode = it.code
                    // log the request path when the response could not be parsed
                    if (errorMessage == "数据解析失败,请检查数据是否正确") {
                        // Only the path is logged, not the params or the response.
                        Log.e("request99", "Index/search")
                    }
                    // Error is posted on every failure, whether or not the log above ran.
                    getData.value = StateData.Error(errorCode, errorMessage)
                }
                .collect {
                    // The flow emits once, so Success is set at most once per call. Overlapping
                    // calls can post their results in any order.
                    getData.value = StateData.Success(it)
                }
        }
    }

    fun getData6(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The vararg array itself is passed here, without spreading.
            audienceCountRequest(params, this@TzListViewModel2)
        }
    }

    fun getData2(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getData2Block(params, this@TzListViewModel2)
        }
    }

    fun getData12(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Params are spread again and this view model is not passed.
            getData12Request(*params)
        }
    }

    fun getData5(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            audienceListRequest(params, this@TzListViewModel2)
        }
    }

    fun getData41(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // arrayOf(*params) makes a new array, so the helper gets a copy and not the vararg
            // array.
            requestGetData41(arrayOf(*params))
        }
    }

    fun getData4(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestGetData4(arrayOf(*params))
        }
    }

    fun getData3(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getData3Block(params, this@TzListViewModel2)
        }
    }
}
