/*
 * Each method here posts one form request to a server path and publishes its outcome to a LiveData
 * of the same name. The method launches a coroutine in rxLifeScope, builds the request from the
 * caller's parameters and an anonymous ResponseParser, and runs the reply through a one-shot flow.
 * That flow writes StateData.Loading first, then exactly one of Error (code and message taken from
 * the throwable) or Success (the parsed body). Screens observe the fields, so each field only
 * reflects the latest call to its own method.
 */
package com.project.nduyuanyuzhou.ui.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import com.project.nduyuanyuzhou.bean.HomeBean2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class NearbyDynamicsViewModel : BaseViewModel() {

    /**
     * The property and the method share the name getData. Kotlin allows this because one is a
     * property and the other a function; observers read the property, and callers trigger the
     * request through the function.
     */
    val getData = MutableLiveData<StateData<ArrayList<HomeBean2>>>()

    /**
     * This is the only method that takes a map, so its parameter values may be null. The others
     * take vararg pairs with non-null values.
     */
    fun getData(
        params: MutableMap<String, Any?>
    ) {
        rxLifeScope.launch {
            Log.e("request", "Article/nearby")
            // toParser only prepares the awaitable call, and the request goes out when await()
            // runs inside the flow. That is why onStart's Loading is posted before any network
            // work.
            val await = RxHttp.postForm("Article/nearby")
                .addAll(params)
                .toParser(object : ResponseParser<ArrayList<HomeBean2>>() {})
            // Wrapping the single await in a flow lets onStart, catch and collect map it onto the
            // three StateData states. A failed request skips collect and lands in catch.
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {

                    // catch only sees exceptions thrown upstream: the request and the parsing. An
                    // exception thrown while collecting Success is not turned into an Error here.
                    val msg = it.getMsg()
                    val code = it.getCode()

                    getData.value = StateData.Error(code, msg)
                }.collect {
                    // LiveData.value must be set on the main thread, so this write relies on the
                    // launched coroutine collecting there. If two calls overlap, whichever
                    // finishes last leaves its state in the field.
                    getData.value = StateData.Success(it)

                }
        }
    }

    val getData33 = MutableLiveData<StateData<ArrayList<Any>>>()
    /**
     * mapOf keeps the last value for a repeated key. For example, getData33("page" to 1, "page" to
     * 2) sends page=2.
     */
    fun getData33(
        vararg params: Pair<String, Any>
    ) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/gold_amount")
                .addAll(mapOf(*params))
                .toParser(object : ResponseParser<ArrayList<Any>>() {})
            flow { emit(await.await()) }
                .onStart { getData33.value = StateData.Loading }
                .catch {

                    val msg = it.getMsg()
                    val code = it.getCode()

                    getData33.value = StateData.Error(code, msg)
                }.collect {
                    getData33.value = StateData.Success(it)

                }
        }
    }

    val getData12 = MutableLiveData<StateData<FjBeanX>>()
    fun getData12(
        vararg params: Pair<String, Any>
    ) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/get_article_nums")
                .addAll(mapOf(*params))
                .toParser(object : ResponseParser<FjBeanX>() {})
            flow { emit(await.await()) }
                .onStart { getData12.value = StateData.Loading }
                .catch {

                    val msg = it.getMsg()
                    val code = it.getCode()

                    getData12.value = StateData.Error(code, msg)
                }.collect {
                    getData12.value = StateData.Success(it)

                }
        }
    }

    val getData9 = MutableLiveData<StateData<Any>>()
    /**
     * Posts to Article/user_block with a result of type Any, so observers get no typed body and
     * mostly react to Success versus Error.
     */
    fun getData9(
        vararg params: Pair<String, Any>
    ) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/user_block")
                .addAll(mapOf(*params))
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData9.value = StateData.Loading }
                .catch {
                    val msg = it.getMsg()
                    val code = it.getCode()

                    getData9.value = StateData.Error(code, msg)
                }.collect {
                    getData9.value = StateData.Success(it)

                }
        }
    }


    val getData10 = MutableLiveData<StateData<Any>>()
    /**
     * Posts to the same path as getData9 but writes to getData10. Two screens or actions can
     * therefore observe their own results without seeing each other's Loading or Error.
     */
    fun getData10(
        vararg params: Pair<String, Any>
    ) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/user_block")
                .addAll(mapOf(*params))
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData10.value = StateData.Loading }
                .catch {
                    val msg = it.getMsg()
                    val code = it.getCode()

                    getData10.value = StateData.Error(code, msg)
                }.collect {
                    getData10.value = StateData.Success(it)
                }
        }
    }



    val getData2 = MutableLiveData<StateData<Any>>()
    /**
     * Sends a like request. Any is used because only success or failure of the call matters to
     * observers.
     */
    fun getData2(
        vararg params: Pair<String, Any>
    ) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/like")
                .addAll(mapOf(*params))
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData2.value = StateData.Loading }
                .catch {
                    val msg = it.getMsg()
                    val code = it.getCode()
                    getData2.value = StateData.Error(code, msg)
                }.collect {
                    getData2.value = StateData.Success(it)

                }
        }
    }

    val getData5 = MutableLiveData<StateData<Any>>()
    /**
     * Sends a follow request on Article/user_follow. Its state lifecycle is the same as the
     * methods above.
     */
    fun getData5(
        vararg params: Pair<String, Any>
    ) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/user_follow")
                .addAll(mapOf(*params))
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {  getData5.value = StateData.Loading }
                .catch {
                    val msg = it.getMsg()
                    val code = it.getCode()
                    getData5.value = StateData.Error(code,msg)
                }.collect {
                    getData5.value = StateData.Success(it)

                }
        }
    }

    val getData4 = MutableLiveData<StateData<Any>>()
    /**
     * Sends a request to Article/amount, and the untyped reply goes to getData4.
     */
    fun getData4(
        vararg params: Pair<String, Any>
    ) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/amount")
                .addAll(mapOf(*params))
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {  getData4.value = StateData.Loading }
                .catch {
                    val msg = it.getMsg()
                    val code = it.getCode()
                    getData4.value = StateData.Error(code,msg)
                }.collect {
                    getData4.value = StateData.Success(it)

                }
        }
    }

    val getData3 = MutableLiveData<StateData<Any>>()
    /**
     * Sends a comment request. What gets posted depends entirely on the pairs the caller supplies.
     */
    fun getData3(
        vararg params: Pair<String, Any>
    ) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/comment")
                .addAll(mapOf(*params))
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {  getData3.value = StateData.Loading }
                .catch {
                    val msg = it.getMsg()
                    val code = it.getCode()
                    getData3.value = StateData.Error(code,msg)
                }.collect {
                    getData3.value = StateData.Success(it)

                }
        }
    }

}
