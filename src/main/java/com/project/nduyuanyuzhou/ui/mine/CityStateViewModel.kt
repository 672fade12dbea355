/*
 * Holds the observable state for a settings screen and fills it from form-POST requests. Most
 * methods follow one pattern: launch on rxLifeScope, parse the response with a ResponseParser,
 * await it inside a flow, and publish Loading, Error (empty code plus the exception message, or an
 * empty string) or Success to one MutableLiveData. The hot chat methods share lists:
 * getHotChatValueOptions must fill hotChatDatas before setHotChatValue can find an option by
 * index. setMute only reports failures to the log, and getIsOpenSuperMute publishes no Loading
 * state.
 */
package com.project.nduyuanyuzhou.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.bean.HotChatValueData
import com.project.nduyuanyuzhou.bean.SuperMuteStatusData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CityStateViewModel : BaseViewModel() {
    val getData8 = MutableLiveData<StateData<Any>>()

    fun getData8(vararg params: Pair<String, Any>) {
        // The work is handed to GetData8Action with the params and this view model, inside the
        // launched coroutine.
        rxLifeScope.launch { GetData8Action(params, this@CityStateViewModel).run() }
    }

    val getUpdata = MutableLiveData<StateData<Any>>()

    fun getUpdata(vararg params: Pair<String, Any>) {
        // The varargs are spread again with * so getUpdataRequest receives them as separate pairs.
        rxLifeScope.launch { getUpdataRequest(*params) }
    }

    val setBellStatusLiveData = MutableLiveData<StateData<Any>>()

    /**
     * 更新铃声状态
     */
    fun updateBellStatus(status: Int) {
        // The BellStatusUpdate instance is invoked directly with the launched coroutine scope as
        // its argument.
        rxLifeScope.launch { BellStatusUpdate(status, this@CityStateViewModel)(this) }
    }

    val bellStatusLiveData = MutableLiveData<StateData<Int>>()

    fun getBellStatus() {
        rxLifeScope.launch {
            val await = RxHttp.postForm("match/get_bell")
                .addAll(emptyMap<String, Any>())
                .toParser(object : ResponseParser<Int>() {})
            // The await happens inside the flow, so a failed request reaches catch and becomes an
            // Error state rather than escaping the coroutine.
            flow { emit(await.await()) }
                .onStart { bellStatusLiveData.value = StateData.Loading() }
                .catch { bellStatusLiveData.value = StateData.Error("", it.message ?: "") }
                .collect { bellStatusLiveData.value = StateData.Success(it) }
        }
    }

    /**
     * Carries the result of getIsOpenSuperMute together with the isClick flag from that call.
     */
    val superMuteStatusLiveData = MutableLiveData<StateData<Pair<Int, Boolean>>>()
    val superMuteData = MutableLiveData<StateData<Any>>()

    fun setMute() {
        rxLifeScope.launch {
            val await = RxHttp.postForm("user/muteUpdate")
                .addAll(
                    mapOf(
                        "is_mute" to if (App.instance.isOpenNotice) {
                            // The sent value is the inverse of the local notice flag: isOpenNotice
                            // true sends 0, and false sends 1.
                            0
                        } else {
                            1
                        }
                    )
                )
                .toParser(object : ResponseParser<Any>() {})
            // Success is ignored and failures are only printed, so callers get no state for this
            // request.
            flow { emit(await.await()) }
                .onStart { }
                .catch { it.printStackTrace() }
                .collect { }
        }
    }

    val superMuteStatusData = MutableLiveData<StateData<SuperMuteStatusData>>()

    /**
     * isClick is passed through unchanged so an observer can tell which call produced the result,
     * e.g. a server value of 1 with isClick true is published as Success(1 to true).
     */
    fun getIsOpenSuperMute(isClick: Boolean = false) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("match/isOpenNotDisturb")
                .addAll(emptyMap<String, Any>())
                .toParser(object : ResponseParser<Int>() {})
            flow { emit(await.await()) }
                .onStart { }
                .catch { superMuteStatusLiveData.value = StateData.Error("", it.message ?: "") }
                .collect { superMuteStatusLiveData.value = StateData.Success(it to isClick) }
        }
    }

    fun setSuperMute() {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Match/notDisturb")
                .addAll(emptyMap<String, Any>())
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { superMuteData.value = StateData.Loading() }
                .catch { superMuteData.value = StateData.Error("", it.message ?: "") }
                .collect { superMuteData.value = StateData.Success(it) }
        }
    }

    fun getSuperMuteStatue() {
        rxLifeScope.launch {
            val await = RxHttp.postForm("match/isNotDisturb")
                .addAll(emptyMap<String, Any>())
                .toParser(object : ResponseParser<SuperMuteStatusData>() {})
            flow { emit(await.await()) }
                .onStart { superMuteStatusData.value = StateData.Loading() }
                .catch { superMuteStatusData.value = StateData.Error("", it.message ?: "") }
                .collect { superMuteStatusData.value = StateData.Success(it) }
        }
    }

    // 热聊值相关
    // 添加热聊值字符串列表，用于存储字符串形式的热聊值
    val hotChatValues: MutableList<String> = mutableListOf()

    // 储存HotChatValueData对象的列表
    val hotChatDatas = mutableListOf<HotChatValueData>()

    //热聊值数据
    val hotChatData = MutableLiveData<StateData<List<HotChatValueData>>>()

    //获取当前热聊值
    val currentHotChatValueData = MutableLiveData<StateData<String>>()

    //设置热聊值
    val setHotChatData = MutableLiveData<StateData<Any>>()

    /**
     * 获取热聊可选值
     */
    fun getHotChatValueOptions() {
        rxLifeScope.launch {
            val await = RxHttp.postForm("match/hotChatValue")
                .addAll(emptyMap<String, Any>())
                .toParser(object : ResponseParser<List<String>>() {})
            flow { emit(await.await()) }
                .onStart { hotChatData.value = StateData.Loading() }
                .catch { hotChatData.value = StateData.Error("", it.message ?: "") }
                .collect { response ->
                    // 返回HotChatValueData列表
                    hotChatValues.clear()
                    // hotChatValues keeps the raw strings in the order the server returned them.
                    hotChatValues.addAll(response)
                    hotChatDatas.clear()
                    // Each option string is passed as both constructor arguments, e.g. a response
                    // of ["10","20"] gives two items built from "10" and "20".
                    hotChatDatas.addAll(response.map { HotChatValueData(it, it) })
                    // The published list is the same hotChatDatas instance that setHotChatValue
                    // reads, so a later refresh clears and refills the list observers already
                    // hold.
                    hotChatData.value = StateData.Success(hotChatDatas)
                }
        }
    }

    /**
     * 获取当前热聊值
     */
    fun getCurrentHotChatValue() {
        rxLifeScope.launch {
            val await = RxHttp.postForm("match/getHotChatValue")
                .addAll(emptyMap<String, Any>())
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .onStart { currentHotChatValueData.value = StateData.Loading() }
                .catch { currentHotChatValueData.value = StateData.Error("", it.message ?: "") }
                .collect { currentHotChatValueData.value = StateData.Success(it) }
        }
    }

    /**
     * 设置热聊值
     *
     * @param index 热聊值选项在 hotChatDatas 中的下标
     */
    fun setHotChatValue(index: String) {
        // index is a decimal position in hotChatDatas, so it depends on getHotChatValueOptions
        // having already run.
        rxLifeScope.launch {
            // 检测值是否是热聊值， 如果不是，就直接拦截
            val thisValue =
                hotChatDatas.getOrNull(index.toIntOrNull() ?: -1)?.value
            if (thisValue.isNullOrBlank()) {
                setHotChatData.value = StateData.Error("", "未找到热聊值")
                // This check runs before any Loading state, so an unknown or blank option gives
                // observers only the Error.
                return@launch
            }
            // The option's value is sent, not the index the caller passed in.
            val await = RxHttp.postForm("match/setHotChatValue")
                .addAll(
                    mapOf("hot_chat_value" to thisValue)
                )
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { setHotChatData.value = StateData.Loading() }
                .catch { setHotChatData.value = StateData.Error("", it.message ?: "") }
                .collect { setHotChatData.value = StateData.Success(it) }
        }
    }
}
