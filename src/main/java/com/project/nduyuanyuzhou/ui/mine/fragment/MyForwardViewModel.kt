/*
 * Posts form requests to a set of article endpoints and publishes each outcome as a StateData
 * value in LiveData for the UI to observe. Each public method pairs with the field of the same
 * name: it sets Loading, then sets either Success with the parsed body or Error with a code and
 * message. Calls share no state beyond these fields, so they can run in any order. Repeated calls
 * to one method launch separate coroutines that write to the same field, so whichever finishes
 * last sets the final value.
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

/**
 * Every request method follows one pattern: build the request, wrap the call in a cold flow, and
 * map start, failure and result onto its field.
 */
class MyForwardViewModel:BaseViewModel() {
    //获取列表
    val getData = MutableLiveData<StateData<ArrayList<HomeBean2>>>()

    //点击点赞
    val getData12 = MutableLiveData<StateData<FjBeanX>>()

    //点击取消点赞
    val getData17 = MutableLiveData<StateData<ArrayList<HomeBean2>>>()

    //点击收藏
    val getData7 = MutableLiveData<StateData<Any>>()

    //点击前往分享
    val getData2 = MutableLiveData<StateData<Any>>()

    //取消收藏
    val getData5 = MutableLiveData<StateData<Any>>()

    //删除
    val getData4 = MutableLiveData<StateData<Any>>()

    //删除
    val getData3 = MutableLiveData<StateData<Any>>()

    //获取列表
    fun getData(vararg params: Pair<String, Any?>) {
        // Runs in a coroutine scope bound to the ViewModel, so a pending request does not outlive
        // it.
        rxLifeScope.launch {
            // params.toMap() keeps the last value for a repeated key, so passing ("page", 1) and
            // then ("page", 2) sends page=2. The anonymous ResponseParser subclass keeps the
            // generic list type available at runtime for parsing.
            val await = RxHttp.postForm("Article/my_share_list").addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<HomeBean2>>() {})
            // Calling await() inside the flow builder means network and parsing failures are
            // thrown into the flow and handled by catch below. Because the flow is cold, onStart
            // sets Loading before the request runs.
            flow { emit(await.await()) }
                .onStart { getData.value = StateData.Loading }
                .catch {
                    val errorMsg = it.msg
                    val loginCode = it.code
                    // 解析失败时记录出错的接口
                    if(errorMsg=="数据解析失败,请检查数据是否正确"){
                        // Logs the endpoint only when the message exactly matches the
                        // parse-failure text. Any other message, including null, skips logging,
                        // and the error is still published below.
                        Log.e("request99", "Article/my_share_list")
                    }
                    // Observers get the code and message together, so they can tell failure kinds
                    // apart by code.
                    getData.value = StateData.Error(loginCode, errorMsg)
                }
                .collect {
                    // A flow built from a single emit delivers at most one value, so Success is
                    // set once per call.
                    getData.value = StateData.Success(it)
                }
        }
    }

    //点击点赞
    fun getData12(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Parses the body into a single FjBeanX, not a list.
            val await = RxHttp.postForm("Article/get_article_nums").addAll(params.toMap())
                .toParser(object : ResponseParser<FjBeanX>() {})
            flow { emit(await.await()) }
                .onStart { getData12.value = StateData.Loading }
                .catch {
                    val errorMsg = it.msg
                    val loginCode = it.code
                    getData12.value = StateData.Error(loginCode, errorMsg)
                }
                .collect {
                    getData12.value = StateData.Success(it)
                }
        }
    }

    //点击取消点赞
    fun getData17(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // This endpoint's body is parsed as a list of HomeBean2, the same shape as the list
            // request.
            val await = RxHttp.postForm("Article/edit_readstate").addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<HomeBean2>>() {})
            flow { emit(await.await()) }
                .onStart { getData17.value = StateData.Loading }
                .catch {
                    val errorMsg = it.msg
                    val loginCode = it.code
                    getData17.value = StateData.Error(loginCode, errorMsg)
                }
                .collect {
                    getData17.value = StateData.Success(it)
                }
        }
    }

    //点击收藏
    fun getData7(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Parsing into Any accepts whatever the body holds, so observers should not assume a
            // structure in the Success value.
            val await = RxHttp.postForm("Article/del").addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData7.value = StateData.Loading }
                .catch {
                    val errorMsg = it.msg
                    val loginCode = it.code
                    getData7.value = StateData.Error(loginCode, errorMsg)
                }
                .collect {
                    getData7.value = StateData.Success(it)
                }
        }
    }

    //点击前往分享
    fun getData2(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Same flow as the other calls; only the endpoint and the target field differ.
            val await = RxHttp.postForm("Article/like").addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData2.value = StateData.Loading }
                .catch {
                    val errorMsg = it.msg
                    val loginCode = it.code
                    getData2.value = StateData.Error(loginCode, errorMsg)
                }
                .collect {
                    getData2.value = StateData.Success(it)
                }
        }
    }

    //点击取消收藏
    fun getData5(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Success carries an untyped body parsed as Any.
            val await = RxHttp.postForm("Article/user_follow").addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData5.value = StateData.Loading }
                .catch {
                    val errorMsg = it.msg
                    val loginCode = it.code
                    getData5.value = StateData.Error(loginCode, errorMsg)
                }
                .collect {
                    getData5.value = StateData.Success(it)
                }
        }
    }

    //删除
    fun getData4(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Posts to Article/amount and reports through getData4.
            val await = RxHttp.postForm("Article/amount").addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData4.value = StateData.Loading }
                .catch {
                    val errorMsg = it.msg
                    val loginCode = it.code
                    getData4.value = StateData.Error(loginCode, errorMsg)
                }
                .collect {
                    getData4.value = StateData.Success(it)
                }
        }
    }

    //删除
    fun getData3(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Posts to Article/comment; on failure, Error carries the same code and message fields
            // as every other call.
            val await = RxHttp.postForm("Article/comment").addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { getData3.value = StateData.Loading }
                .catch {
                    val errorMsg = it.msg
                    val loginCode = it.code
                    getData3.value = StateData.Error(loginCode, errorMsg)
                }
                .collect {
                    getData3.value = StateData.Success(it)
                }
        }
    }
}
