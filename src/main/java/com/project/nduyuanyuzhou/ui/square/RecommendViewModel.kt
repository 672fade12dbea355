/*
 * Sends form-encoded POST requests to a set of server paths and reports each call's progress as
 * StateData through a LiveData. Every endpoint pairs a MutableLiveData property with a function of
 * the same name. The function turns its vararg pairs into form fields and builds a typed RxHttp
 * await. It then runs that await inside a one-shot flow launched in rxLifeScope. The flow sets
 * Loading first, then sets Success with the parsed body on emit, or Error with the throwable's
 * code and msg on failure; endpoints share no state, and callers invoke the function while
 * observers watch the property.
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
import com.project.nduyuanyuzhou.bean.FjBeanX
import com.project.nduyuanyuzhou.bean.HomeBean2
import com.project.nduyuanyuzhou.bean.TopBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class RecommendViewModel : BaseViewModel() {

    /**
     * Holds the latest state of the gold_amount request; MutableLiveData created with no argument
     * holds null until getData33 is first called.
     */
    val getData33 = MutableLiveData<StateData<ArrayList<Any>>>()

    /**
     * Each call launches a new coroutine without cancelling earlier ones, so two overlapping calls
     * both set Loading and whichever response finishes last leaves its state here.
     */
    fun getData33(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "Article/gold_amount"
            // params.toMap() keeps the last value for a repeated key, so passing "page" to 1 and
            // then "page" to 2 sends only page=2. The empty anonymous ResponseParser subclass
            // keeps the generic argument ArrayList<Any> available to the parser at runtime.
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<Any>>() {})
            // await() runs inside the flow so that onStart sets Loading before the request and any
            // exception thrown by the request or the parser reaches catch instead of escaping the
            // coroutine.
            flow {
                emit(await.await())
            }.onStart {
                // LiveData.setValue must run on the main thread, so this and the later assignments
                // depend on rxLifeScope running the block there.
                getData33.value = StateData.Loading
            }.catch { throwable ->
                val msg = throwable.msg
                val code = throwable.code
                // The comparison is exact, so only that one message text logs the request path
                // under tag request99, and the error is published below whether or not it was
                // logged.
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                // code and msg are read through extension properties from the net library and
                // passed to Error in that order.
                getData33.value = StateData.Error(code, msg)
            }.collect {
                // The flow emits once, so each call ends in either one Success or one Error, never
                // both.
                getData33.value = StateData.Success(it)
            }
        }
    }


    /**
     * Success carries the parsed list of HomeBean2 items returned by Article/list.
     */
    val getData = MutableLiveData<StateData<ArrayList<HomeBean2>>>()

    /**
     * This is the only function whose pairs accept null values, and toMap passes them to addAll
     * unchanged.
     */
    fun getData(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val url = "Article/list"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<HomeBean2>>() {})
            flow {
                emit(await.await())
            }.onStart {
                getData.value = StateData.Loading
            }.catch { throwable ->
                val msg = throwable.msg
                val code = throwable.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                getData.value = StateData.Error(code, msg)
            }.collect {
                getData.value = StateData.Success(it)
            }
        }
    }


    /**
     * Success carries a single FjBeanX parsed from the body of Article/get_article_nums.
     */
    val getData12 = MutableLiveData<StateData<FjBeanX>>()

    fun getData12(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "Article/get_article_nums"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<FjBeanX>() {})
            flow {
                emit(await.await())
            }.onStart {
                getData12.value = StateData.Loading
            }.catch { throwable ->
                val msg = throwable.msg
                val code = throwable.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                getData12.value = StateData.Error(code, msg)
            }.collect {
                getData12.value = StateData.Success(it)
            }
        }
    }


    /**
     * Typed as Any, so Success carries whatever the parser yields for Article/set_views without a
     * specific shape.
     */
    val getData13 = MutableLiveData<StateData<Any>>()

    fun getData13(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "Article/set_views"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow {
                emit(await.await())
            }.onStart {
                getData13.value = StateData.Loading
            }.catch { throwable ->
                val msg = throwable.msg
                val code = throwable.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                getData13.value = StateData.Error(code, msg)
            }.collect {
                getData13.value = StateData.Success(it)
            }
        }
    }


    /**
     * Typed as Any, so Success carries whatever the parser yields for Article/user_block.
     */
    val getData9 = MutableLiveData<StateData<Any>>()

    fun getData9(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "Article/user_block"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow {
                emit(await.await())
            }.onStart {
                getData9.value = StateData.Loading
            }.catch { throwable ->
                val msg = throwable.msg
                val code = throwable.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                getData9.value = StateData.Error(code, msg)
            }.collect {
                getData9.value = StateData.Success(it)
            }
        }
    }


    /**
     * Holds the state of a second function that posts to the same Article/user_block path as
     * getData9 but reports into its own LiveData, so observers of getData9 never see calls made
     * through getData10.
     */
    val getData10 = MutableLiveData<StateData<Any>>()

    fun getData10(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "Article/user_block"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow {
                emit(await.await())
            }.onStart {
                getData10.value = StateData.Loading
            }.catch { throwable ->
                val msg = throwable.msg
                val code = throwable.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                getData10.value = StateData.Error(code, msg)
            }.collect {
                getData10.value = StateData.Success(it)
            }
        }
    }


    /**
     * The only endpoint under the Index path; Success carries one TopBean.
     */
    val getDataTop = MutableLiveData<StateData<TopBean>>()

    fun getDataTop(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "Index/index"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<TopBean>() {})
            flow {
                emit(await.await())
            }.onStart {
                getDataTop.value = StateData.Loading
            }.catch { throwable ->
                val msg = throwable.msg
                val code = throwable.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                getDataTop.value = StateData.Error(code, msg)
            }.collect {
                getDataTop.value = StateData.Success(it)
            }
        }
    }


    /**
     * Typed as Any, so Success for Article/like carries whatever the parser yields.
     */
    val getData2 = MutableLiveData<StateData<Any>>()

    fun getData2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "Article/like"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow {
                emit(await.await())
            }.onStart {
                getData2.value = StateData.Loading
            }.catch { throwable ->
                val msg = throwable.msg
                val code = throwable.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                getData2.value = StateData.Error(code, msg)
            }.collect {
                getData2.value = StateData.Success(it)
            }
        }
    }


    /**
     * Typed as Any, so Success for Article/user_follow carries whatever the parser yields.
     */
    val getData5 = MutableLiveData<StateData<Any>>()

    fun getData5(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "Article/user_follow"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow {
                emit(await.await())
            }.onStart {
                getData5.value = StateData.Loading
            }.catch { throwable ->
                val msg = throwable.msg
                val code = throwable.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                getData5.value = StateData.Error(code, msg)
            }.collect {
                getData5.value = StateData.Success(it)
            }
        }
    }


    /**
     * Typed as Any, so Success for Article/amount carries whatever the parser yields.
     */
    val getData4 = MutableLiveData<StateData<Any>>()

    fun getData4(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "Article/amount"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow {
                emit(await.await())
            }.onStart {
                getData4.value = StateData.Loading
            }.catch { throwable ->
                val msg = throwable.msg
                val code = throwable.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                getData4.value = StateData.Error(code, msg)
            }.collect {
                getData4.value = StateData.Success(it)
            }
        }
    }


    /**
     * Typed as Any, so Success for Article/comment carries whatever the parser yields.
     */
    val getData3 = MutableLiveData<StateData<Any>>()

    fun getData3(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "Article/comment"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow {
                emit(await.await())
            }.onStart {
                getData3.value = StateData.Loading
            }.catch { throwable ->
                val msg = throwable.msg
                val code = throwable.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                getData3.value = StateData.Error(code, msg)
            }.collect {
                getData3.value = StateData.Success(it)
            }
        }
    }

    /**
     * Holds the state of the Article/to_share request that getData8 starts.
     */
    val getData8 = MutableLiveData<StateData<Any>>()

    //点击前往分享
    fun getData8(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "Article/to_share"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            // Unlike the other functions, this catch has no path logging and publishes Error
            // straight from the throwable's code and msg.
            flow {
                emit(await.await())
            }.onStart {
                getData8.value = StateData.Loading
            }.catch { throwable ->
                getData8.value = StateData.Error(throwable.code, throwable.msg)
            }.collect {
                getData8.value = StateData.Success(it)
            }
        }
    }
}
