/*
 * Fetches account-screen data from several form-POST endpoints and exposes each result as a
 * LiveData of StateData. Every public method turns its key/value pairs into a map and starts a
 * coroutine that calls the shared private request helper with the matching LiveData. That helper
 * is the only path to the network, so Loading, Error and Success reach each LiveData in one order.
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
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.bean.PpBeanX
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class YsGlViewModel : BaseViewModel() {

    /**
     *我的信息
     */
    val getData = MutableLiveData<StateData<MineBean>>()
    fun getData(vararg pairs: Pair<String, String>) {
        // toMap keeps the last value for a repeated key, so getData("a" to "1", "a" to "2") posts
        // a=2; with no pairs the form is empty.
        rxLifeScope.launch { request(Api.ISOPENVIEWED_URL, pairs.toMap(), getData) }
    }

    /**
     *检查是否购买
     */
    val checkBuyData = MutableLiveData<StateData<Int>>()
    fun checkBuy(vararg pairs: Pair<String, String>) {
        // Each call launches its own coroutine, so overlapping calls to the same method can each
        // overwrite checkBuyData as they finish.
        rxLifeScope.launch { request("/match/isOpenViewed", pairs.toMap(), checkBuyData) }
    }

    /**
     *热门小区
     */
    val getData17 = MutableLiveData<StateData<PpBeanX>>()
    fun getData17(vararg pairs: Pair<String, Any>) {
        rxLifeScope.launch { request(Api.HOTAREALIST_URL, pairs.toMap(), getData17) }
    }

    /**
     * 用户操作反馈
     */
    val getData18 = MutableLiveData<StateData<PpBeanX>>()
    fun getData18(vararg pairs: Pair<String, Any>) {
        rxLifeScope.launch { request(Api.USEROPERATIONFEEDBACK_URL, pairs.toMap(), getData18) }
    }

    /** 模拟用户点击
     */
    val getData2 = MutableLiveData<StateData<Any>>()
    fun getData2(vararg pairs: Pair<String, String>) {
        rxLifeScope.launch { request(Api.VIRTUALRANKING_URL, pairs.toMap(), getData2) }
    }

    /** 查看联系方式
     */
    val getData3 = MutableLiveData<StateData<Any>>()
    fun getData3(vararg pairs: Pair<String, String>) {
        rxLifeScope.launch { request(Api.GETMATCHINFOINFO_URL, pairs.toMap(), getData3) }
    }

    /** 联系对方
     */
    val getData34 = MutableLiveData<StateData<Any>>()
    fun getData34(vararg pairs: Pair<String, String>) {
        rxLifeScope.launch { request(Api.CONTACTOTHERS_URL, pairs.toMap(), getData34) }
    }

    /** 标签管理 对标签的保存
     */
    val getData4 = MutableLiveData<StateData<Any>>()
    fun getData4(vararg pairs: Pair<String, String>) {
        rxLifeScope.launch { request(Api.SAVELABELS_URL, pairs.toMap(), getData4) }
    }

    /**
     * Posts the form to [url] and reports loading, error and success states to [liveData].
     */
    private suspend inline fun <reified T> request(
        url: String,
        params: Map<String, Any>,
        liveData: MutableLiveData<StateData<T>>
    ) {
        // The anonymous ResponseParser subclass keeps the reified T in its supertype, so the
        // parser can read the target type at runtime.
        val await = RxHttp.postForm(url)
            .addAll(params)
            .toParser(object : ResponseParser<T>() {})
        // The request runs at await(), inside the flow body, so onStart publishes Loading before
        // any network work starts.
        flow { emit(await.await()) }
            .onStart { liveData.value = StateData.Loading }
            .catch { e ->
                val msg = e.msg
                val code = e.code
                // Only an error whose message equals this exact text also logs the url under tag
                // request99.
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                // Because catch precedes collect, a failure emits Error instead of Success.
                liveData.value = StateData.Error(code, msg)
            }
            .collect { liveData.value = StateData.Success(it) }
    }
}
