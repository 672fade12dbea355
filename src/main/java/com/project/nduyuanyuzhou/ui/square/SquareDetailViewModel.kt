/*
 * Backs an article-detail screen by sending form POSTs to article and user endpoints and
 * publishing each result into its own LiveData of StateData. Every public launcher starts a
 * coroutine in rxLifeScope and delegates to the shared inline request helper, except getData,
 * which inlines the same steps for the detail endpoint. Each exchange publishes Loading, then
 * exactly one of Success or Error, so observers can drive progress, content and error views from
 * one stream.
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
import com.project.nduyuanyuzhou.bean.DetailBean
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.bean.FjBeanX
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.bean.PlBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SquareDetailViewModel : BaseViewModel() {
    /**
     * Each endpoint pairs a LiveData property with a launcher function of the same name; observers
     * watch the property, callers invoke the function, and Kotlin allows both to share the name.
     */
    val getData122 = MutableLiveData<StateData<FjBeanX>>()
    fun getData122(vararg params: Pair<String, Any?>) {
        // Calls are not deduplicated: two quick calls each publish Loading and then their own
        // result, so whichever request finishes last decides the final state.
        rxLifeScope.launch {
            getData122Task(params)
        }
    }
    private suspend fun getData122Task(params: Array<out Pair<String, Any?>>) =
        request(getData122, "Article/get_article_nums", params)
    val getData11 = MutableLiveData<StateData<Any>>()
    fun getData11(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getData11Task(params)
        }
    }
    private suspend fun getData11Task(params: Array<out Pair<String, Any?>>) =
        request(getData11, "Article/ad_reward", params)
    val getData12 = MutableLiveData<StateData<Any>>()
    fun getData12(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getData12Task(params)
        }
    }
    private suspend fun getData12Task(params: Array<out Pair<String, Any?>>) =
        request(getData12, "Article/del_comment", params)
    val getData7 = MutableLiveData<StateData<MineBean>>()
    fun getData7(vararg params: Pair<String, MineBean>) {
        rxLifeScope.launch {
            getData7Task(params)
        }
    }
    private suspend fun getData7Task(params: Array<out Pair<String, MineBean>>) =
        request(getData7, "User/mine", params)
    val getData9 = MutableLiveData<StateData<Any>>()
    fun getData9(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getData9Task(params)
        }
    }
    /**
     * getData9 and getData10 post to the same endpoint but feed separate LiveData, so each
     * observer sees only the results of its own launcher's calls.
     */
    private suspend fun getData9Task(params: Array<out Pair<String, Any?>>) =
        request(getData9, "Article/user_block", params)
    val getData10 = MutableLiveData<StateData<Any>>()
    fun getData10(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getData10Task(params)
        }
    }
    private suspend fun getData10Task(params: Array<out Pair<String, Any?>>) =
        request(getData10, "Article/user_block", params)
    val getData = MutableLiveData<StateData<DetailBean>>()
    fun getData(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Same steps as request, written out for the detail endpoint and parsed into
            // DetailBean.
            val await = RxHttp.postForm("Article/detail")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<DetailBean>() {})
            flow {
                emit(await.await())
            }.onStart {
                getData.value = StateData.Loading
            }.catch {
                val message = it.msg
                val code = it.code
                // Only an exact match on this fixed message is logged, and it is logged under the
                // tag request99 with the endpoint path; Error is published in every case.
                if (message == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "Article/detail")
                }
                getData.value = StateData.Error(code, message)
            }.collect {
                getData.value = StateData.Success(it)
            }
        }
    }
    val getData6 = MutableLiveData<StateData<ArrayList<DsBean>>>()
    fun getData6(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getData6Task(params)
        }
    }
    private suspend fun getData6Task(params: Array<out Pair<String, Any?>>) =
        request(getData6, "Article/get_amount", params)
    val getData2 = MutableLiveData<StateData<ArrayList<PlBean>>>()
    fun getData2(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getData2Task(params)
        }
    }
    private suspend fun getData2Task(params: Array<out Pair<String, Any?>>) =
        request(getData2, "Article/comment_list", params)
    val getData44 = MutableLiveData<StateData<Any>>()
    fun getData44(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getData44Task(params)
        }
    }
    private suspend fun getData44Task(params: Array<out Pair<String, Any?>>) =
        request(getData44, "Article/like", params)
    val getData5 = MutableLiveData<StateData<Any>>()
    fun getData5(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getData5Task(params)
        }
    }
    private suspend fun getData5Task(params: Array<out Pair<String, Any?>>) =
        request(getData5, "Article/user_follow", params)
    val getData41 = MutableLiveData<StateData<Any>>()
    fun getData41(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getData41Task(params)
        }
    }
    private suspend fun getData41Task(params: Array<out Pair<String, Any?>>) =
        request(getData41, "Article/gold_amount", params)
    val getData4 = MutableLiveData<StateData<Any>>()
    fun getData4(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getData4Task(params)
        }
    }
    /**
     * getData4 and getData45 share this endpoint, each with its own LiveData, so two views can
     * follow separate calls independently.
     */
    private suspend fun getData4Task(params: Array<out Pair<String, Any?>>) =
        request(getData4, "Article/amount", params)
    val getData45 = MutableLiveData<StateData<Any>>()
    fun getData45(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getData45Task(params)
        }
    }
    private suspend fun getData45Task(params: Array<out Pair<String, Any?>>) =
        request(getData45, "Article/amount", params)
    val getData3 = MutableLiveData<StateData<Any>>()
    fun getData3(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            getData3Task(params)
        }
    }
    private suspend fun getData3Task(params: Array<out Pair<String, Any?>>) =
        request(getData3, "Article/comment", params)

    // Posts the form, publishes Loading, then Success or Error into the given LiveData
    private suspend inline fun <reified T> request(
        liveData: MutableLiveData<StateData<T>>,
        url: String,
        params: Array<out Pair<String, Any?>>
    ) {
        // params.toMap() keeps the last value for a repeated key, so passing "id" to 3 and then
        // "id" to 4 sends id=4. Because the function is inline with reified T, the anonymous
        // ResponseParser subclass carries the concrete type argument, such as ArrayList<PlBean>
        // for getData2.
        val await = RxHttp.postForm(url)
            .addAll(params.toMap())
            .toParser(object : ResponseParser<T>() {})
        // await() is called inside the flow body, so an exception from the request or from parsing
        // travels downstream to catch.
        flow {
            emit(await.await())
        }.onStart {
            // onStart fires before the body runs, which guarantees Loading is set before any
            // Success or Error. These direct value writes require the coroutine to be on the main
            // thread.
            liveData.value = StateData.Loading
        }.catch {
            // msg and code are read from the thrown exception, so Error carries the server's or
            // the parser's code and message rather than the raw throwable.
            val message = it.msg
            val code = it.code
            if (message == "数据解析失败,请检查数据是否正确") {
                Log.e("request99", url)
            }
            liveData.value = StateData.Error(code, message)
        }.collect {
            // Wraps the parsed body. A call that succeeds publishes exactly two states, Loading
            // then Success.
            liveData.value = StateData.Success(it)
        }
    }
}
