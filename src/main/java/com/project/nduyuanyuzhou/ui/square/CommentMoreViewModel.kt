/*
 * Sends form-encoded POST requests to endpoints under Article/ and User/ and reports the progress
 * of each call through its own LiveData. Each fetch method writes to the field with the same name.
 * It launches a coroutine in rxLifeScope and builds the request from the given key-value pairs. It
 * then wraps the single awaited response in a flow and writes Loading, followed by either Success
 * with the parsed body or Error with the code and message. The calls share no other state and can
 * be made in any order.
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
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.bean.PlBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CommentMoreViewModel : BaseViewModel() {
    /**
     * Holds the state of the latest getData call. A second call made before the first finishes
     * runs at the same time, and both write here, so whichever completes last sets the final
     * value.
     */
    val getData = MutableLiveData<StateData<ArrayList<PlBean.Child>>>()

    fun getData(vararg params: Pair<String, *>) {
        rxLifeScope.launch {
            // params.toMap() keeps the last value for a repeated key, so getData("id" to 1, "id"
            // to 2) posts id=2. Passing no pairs posts an empty form.
            val await = RxHttp.postForm("Article/comment_child")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<PlBean.Child>>() {})
            // Awaiting inside the flow builder sends failures from the request or from parsing to
            // catch below, instead of letting them escape the coroutine.
            flow { emit(await.await()) }
                .onStart {
                    // onStart runs before the flow body, so observers see Loading before the
                    // request is sent.
                    getData.value = StateData.Loading
                }
                .catch {
                    // The flow emits at most one value, so after Loading exactly one of Error or
                    // Success follows.
                    val msg = it.msg
                    val code = it.code
                    // An error whose message equals this fixed text is also logged with the
                    // endpoint path under the tag request99. Every error, matched or not, still
                    // sets Error below.
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99","Article/comment_child")
                    }
                    getData.value = StateData.Error(code, msg)
                }
                .collect {
                    // LiveData.value must be set on the main thread.
                    getData.value = StateData.Success(it)
                }
        }
    }

    /**
     * Holds the state of the Article/like request. The body is parsed as Any, so observers receive
     * whatever the parser yields, with no typed shape.
     */
    val getData44 = MutableLiveData<StateData<Any>>()

    /**
     * Follows the same Loading, then Error or Success, sequence as getData and writes only to
     * getData44.
     */
    fun getData44(vararg params: Pair<String, *>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/like")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData44.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99","Article/like")
                    }
                    getData44.value = StateData.Error(code, msg)
                }
                .collect {
                    getData44.value = StateData.Success(it)
                }
        }
    }

    /**
     * Holds the state of the Article/gold_amount request, with the body parsed as Any.
     */
    val getData41 = MutableLiveData<StateData<Any>>()

    /**
     * Writes only to getData41. Overlapping calls race on it as described for getData.
     */
    fun getData41(vararg params: Pair<String, *>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/gold_amount")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData41.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99","Article/gold_amount")
                    }
                    getData41.value = StateData.Error(code, msg)
                }
                .collect {
                    getData41.value = StateData.Success(it)
                }
        }
    }

    /**
     * Holds the state of the Article/amount request, with the body parsed as Any.
     */
    val getData4 = MutableLiveData<StateData<Any>>()

    /**
     * Writes only to getData4, following the same sequence as getData.
     */
    fun getData4(vararg params: Pair<String, *>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/amount")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData4.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99","Article/amount")
                    }
                    getData4.value = StateData.Error(code, msg)
                }
                .collect {
                    getData4.value = StateData.Success(it)
                }
        }
    }

    /**
     * Holds the state of the Article/comment request, with the body parsed as Any.
     */
    val getData3 = MutableLiveData<StateData<Any>>()

    /**
     * Writes only to getData3. Its form fields come entirely from params.
     */
    fun getData3(vararg params: Pair<String, *>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/comment")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData3.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99","Article/comment")
                    }
                    getData3.value = StateData.Error(code, msg)
                }
                .collect {
                    getData3.value = StateData.Success(it)
                }
        }
    }

    /**
     * Holds the state of the Article/del_comment request, with the body parsed as Any.
     */
    val getData12 = MutableLiveData<StateData<Any>>()

    /**
     * Writes only to getData12, following the same sequence as getData.
     */
    fun getData12(vararg params: Pair<String, *>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/del_comment")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData12.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99","Article/del_comment")
                    }
                    getData12.value = StateData.Error(code, msg)
                }
                .collect {
                    getData12.value = StateData.Success(it)
                }
        }
    }

    /**
     * Holds the state of the User/mine request, with the reply parsed as a MineBean.
     */
    val getData7 = MutableLiveData<StateData<MineBean>>()

    /**
     * The pairs passed here are typed with MineBean values and are posted as form fields to
     * User/mine.
     */
    fun getData7(vararg params: Pair<String, MineBean>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("User/mine")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<MineBean>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData7.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99","User/mine")
                    }
                    getData7.value = StateData.Error(code, msg)
                }
                .collect {
                    getData7.value = StateData.Success(it)
                }
        }
    }

    /**
     * Holds the state of the Article/get_amount request, with the reply parsed as a list of
     * DsBean.
     */
    val getData6 = MutableLiveData<StateData<ArrayList<DsBean>>>()

    /**
     * Writes only to getData6. A repeated key keeps its last value, as in getData.
     */
    fun getData6(vararg params: Pair<String, *>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/get_amount")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<DsBean>>() {})
            flow { emit(await.await()) }
                .onStart {
                    getData6.value = StateData.Loading
                }
                .catch {
                    val msg = it.msg
                    val code = it.code
                    if (msg == "数据解析失败,请检查数据是否正确") {
                        Log.e("request99","Article/get_amount")
                    }
                    getData6.value = StateData.Error(code, msg)
                }
                .collect {
                    // Success carries the parsed DsBean list.
                    getData6.value = StateData.Success(it)
                }
        }
    }
}
