/*
 * Sends form-encoded POST requests to several relative "Article/..." endpoints and reports each
 * outcome through its own LiveData of StateData. Every public method uses the same pipeline. It
 * builds the request from the caller's key/value pairs and wraps the awaited response in a cold
 * flow. It posts Loading when collection starts, then posts either Success with the parsed body or
 * Error with the code and message taken from the thrown exception. Each method writes only to the
 * property of the same name, so observers of one endpoint never see another endpoint's states.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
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
import com.dorromex.libs.net.ResponseParser

/**
 * Kotlin lets a property and a function share a name, so the property getData33 and the call
 * getData33(...) are separate members, and the same holds for each pair below.
 */
class FollowListViewModel : BaseViewModel()
{

    /**
     * Receives Loading, then Success or Error, once per call to getData33, with the list elements
     * left untyped as Any.
     */
    val getData33 = MutableLiveData<StateData<ArrayList<Any>>>()

    /**
     * Each call launches a new coroutine. Two overlapping calls both post Loading, and whichever
     * response arrives last sets the final value.
     */
    fun getData33(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The path is relative, and the same string is reused in the log line when parsing
            // fails.
            val url = "Article/gold_amount"
            // toMap keeps the last value for a repeated key, so ("page", 1), ("page", 2) sends
            // page=2. toParser only prepares the awaitable request, and nothing is sent until
            // await() runs.
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<Any>>() {})
            // Because the await sits inside flow, the request starts only when collect subscribes.
            // By then onStart has already posted Loading, so observers see Loading before the
            // result.
            flow { emit(await.await()) }
                .onStart { getData33.value = StateData.Loading }
                .catch { e ->
                    val msg = e.getMsg()
                    // catch intercepts only exceptions thrown upstream, meaning from the network
                    // call or from parsing. An exception thrown inside the collect block is not
                    // handled here.
                    val code = e.getCode()
                    // Log the endpoint when the response could not be parsed
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        // Only failures whose message equals that exact fixed string are logged.
                        // Any other message goes straight to the Error state.
                        Log.e("request99", url)
                    }
                    // When catch runs, nothing reaches collect, so Error is the last state this
                    // call posts. Values are assigned with the value setter, which LiveData allows
                    // only on the main thread.
                    getData33.value = StateData.Error(code, msg)
                }
                .collect { getData33.value = StateData.Success(it) }
        }
    }

    /**
     * Carries the follow_list response parsed as a list of HomeBean2, with the same Loading then
     * Success or Error sequence.
     */
    val getData = MutableLiveData<StateData<ArrayList<HomeBean2>>>()

    /**
     * The method adds no form fields of its own, so any paging or filter keys are exactly the
     * pairs the caller passes.
     */
    fun getData(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = "Article/follow_list"
            // The anonymous object subclass records ArrayList<HomeBean2> as its generic supertype,
            // which is the usual pattern for keeping a generic type readable at runtime for
            // parsing.
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<HomeBean2>>() {})
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch { e ->
                    val msg = e.getMsg()
                    val code = e.getCode()
                    // Log the endpoint when the response could not be parsed
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", url)
                    }
                    getData.value = StateData.Error(code, msg)
                }
                .collect { getData.value = StateData.Success(it) }
        }
    }

    /**
     * Holds the get_article_nums result as a single FjBeanX object rather than a list.
     */
    val getData12 = MutableLiveData<StateData<FjBeanX>>()

    fun getData12(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = "Article/get_article_nums"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<FjBeanX>() {})
            flow { emit(await.await()) }
                .onStart { getData12.value = StateData.Loading }
                .catch { e ->
                    val msg = e.getMsg()
                    val code = e.getCode()
                    // Log the endpoint when the response could not be parsed
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", url)
                    }
                    getData12.value = StateData.Error(code, msg)
                }
                .collect { getData12.value = StateData.Success(it) }
        }
    }

    /**
     * Success here carries the body as Any, so observers can only tell success from failure and
     * cannot read typed fields.
     */
    val getData9 = MutableLiveData<StateData<Any>>()

    /**
     * Posts to user_block and publishes only to getData9.
     */
    fun getData9(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = "Article/user_block"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData9.value = StateData.Loading }
                .catch { e ->
                    val msg = e.getMsg()
                    val code = e.getCode()
                    // Log the endpoint when the response could not be parsed
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", url)
                    }
                    getData9.value = StateData.Error(code, msg)
                }
                .collect { getData9.value = StateData.Success(it) }
        }
    }

    val getData10 = MutableLiveData<StateData<Any>>()

    /**
     * Posts to the same user_block endpoint as getData9 but publishes to getData10, so each
     * property receives states only from calls made through its own method.
     */
    fun getData10(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = "Article/user_block"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData10.value = StateData.Loading }
                .catch { e ->
                    val msg = e.getMsg()
                    val code = e.getCode()
                    // Log the endpoint when the response could not be parsed
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", url)
                    }
                    getData10.value = StateData.Error(code, msg)
                }
                .collect { getData10.value = StateData.Success(it) }
        }
    }

    val getData2 = MutableLiveData<StateData<Any>>()

    /**
     * Posts to Article/like. Because the body is untyped, only the Success or Error distinction is
     * usable.
     */
    fun getData2(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = "Article/like"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData2.value = StateData.Loading }
                .catch { e ->
                    val msg = e.getMsg()
                    val code = e.getCode()
                    // Log the endpoint when the response could not be parsed
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", url)
                    }
                    getData2.value = StateData.Error(code, msg)
                }
                .collect { getData2.value = StateData.Success(it) }
        }
    }

    val getData5 = MutableLiveData<StateData<Any>>()

    /**
     * Posts to Article/user_follow. The target to follow must arrive in params, since none is
     * added here.
     */
    fun getData5(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = "Article/user_follow"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData5.value = StateData.Loading }
                .catch { e ->
                    val msg = e.getMsg()
                    val code = e.getCode()
                    // Log the endpoint when the response could not be parsed
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", url)
                    }
                    getData5.value = StateData.Error(code, msg)
                }
                .collect { getData5.value = StateData.Success(it) }
        }
    }

    val getData4 = MutableLiveData<StateData<Any>>()

    /**
     * Posts to Article/amount, which is a different endpoint from the gold_amount path used by
     * getData33.
     */
    fun getData4(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = "Article/amount"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData4.value = StateData.Loading }
                .catch { e ->
                    val msg = e.getMsg()
                    val code = e.getCode()
                    // Log the endpoint when the response could not be parsed
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", url)
                    }
                    getData4.value = StateData.Error(code, msg)
                }
                .collect { getData4.value = StateData.Success(it) }
        }
    }

    val getData3 = MutableLiveData<StateData<Any>>()

    /**
     * Posts to Article/comment. All comment fields come from params, and an empty call sends a
     * form with no fields.
     */
    fun getData3(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = "Article/comment"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData3.value = StateData.Loading }
                .catch { e ->
                    val msg = e.getMsg()
                    val code = e.getCode()
                    // Log the endpoint when the response could not be parsed
                    if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                        Log.e("request99", url)
                    }
                    getData3.value = StateData.Error(code, msg)
                }
                .collect { getData3.value = StateData.Success(it) }
        }
    }
}
