/*
 * Runs the network calls and playback cursor for a voice-matching screen. Each of the four request
 * methods posts its form parameters to one endpoint, parses the reply and publishes Loading, then
 * Success or Error, to its own LiveData. Only voiceMeet keeps its result, replacing the voices
 * list. resetCurrentVoiceIndex, addVoiceIndex and getVoiceData then step a cursor through that
 * list and publish the current item to targetVoiceLiveData.
 */
package com.project.nduyuanyuzhou.ui.voice

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MatchResultData
import com.project.nduyuanyuzhou.bean.VoiceMeetData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class VoiceMeetViewModel : BaseViewModel() {
    val voiceLiveData = MutableLiveData<StateData<List<VoiceMeetData>>>()
    val soundLiveData = MutableLiveData<StateData<MatchResultData>>()
    private val _watchLikeLiveData = MutableLiveData<StateData<Int>>()
    val watchLikeLiveData: LiveData<StateData<Int>> = _watchLikeLiveData
    val checkBuyData = MutableLiveData<StateData<Int>>()
    /**
     * Replaced as a whole on each successful voiceMeet and read by position through
     * currentVoiceIndex.
     */
    internal val voices = mutableListOf<VoiceMeetData>()
    var page = 1
    var isPlaying = false

    fun voiceMeet(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "/match/chat_sound"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<List<VoiceMeetData>>() {})
            // onStart posts Loading before the await runs. catch turns any thrown error into Error
            // with the code and msg read from the throwable. collect runs once, with the parsed
            // list.
            flow {
                emit(await.await())
            }.onStart {
                voiceLiveData.value = StateData.Loading
            }.catch {
                val msg = it.msg
                val code = it.code
                // 数据解析失败时记录出错的接口
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                voiceLiveData.value = StateData.Error(code, msg)
            }.collect {
                // Clearing before adding makes each response replace the list rather than append
                // to it. currentVoiceIndex is not reset here, so a cursor left past the old list
                // still points past the new one until resetCurrentVoiceIndex is called.
                voices.clear()
                voices.addAll(it)
                voiceLiveData.value = StateData.Success(it)
            }
        }
    }

    /**
     * Cursor into voices. It may exceed the list size, and the readers below then give null or 0
     * instead of throwing.
     */
    private var currentVoiceIndex = 0

    /**
     * 重置语音索引到第一个语音
     */
    fun resetCurrentVoiceIndex() {
        currentVoiceIndex = 0
    }

    /**
     * 获取当前语音数据
     */
    fun getVoiceData() {
        // With three voices, index 3 fails the check and null is posted, so observers see that
        // there is no current voice.
        val currentVoice = if (currentVoiceIndex < voices.size) {
            voices[currentVoiceIndex]
        } else {
            null
        }
        _targetVoiceLiveData.value = currentVoice
    }

    // 私有LiveData，用于存储当前语音数据
    private val _targetVoiceLiveData = MutableLiveData<VoiceMeetData?>()

    // 公开的LiveData
    val targetVoiceLiveData: LiveData<VoiceMeetData?> = _targetVoiceLiveData

    /**
     * 获取当前语音时长
     */
    fun getCurrentDuration(): Int {
        // duration is a string here. With no current voice it falls back to "0" and returns 0,
        // while a non-numeric duration would make toInt throw NumberFormatException.
        return (_targetVoiceLiveData.value?.duration ?: "0").toInt()
    }
    
    /**
     * 获取当前语音ID
     */
    val currentVoiceId: Int get() {
        // Reads voices directly rather than targetVoiceLiveData, so it follows the cursor even
        // before getVoiceData has posted. A missing id gives 0.
        return if (currentVoiceIndex < voices.size) {
            voices[currentVoiceIndex].id ?: 0
        } else 0
    }

    fun addVoiceIndex() {
        // No upper bound is applied. Stepping past the last voice makes getVoiceData post null.
        currentVoiceIndex++
        getVoiceData()
    }

    /**
     * The result is only published to soundLiveData and nothing is stored.
     */
    fun evaluation(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "/match/sound_status"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<MatchResultData>() {})
            flow {
                emit(await.await())
            }.onStart {
                soundLiveData.value = StateData.Loading
            }.catch {
                val msg = it.msg
                val code = it.code
                // Only this exact message text triggers the log line, which records the endpoint
                // path under the request99 tag.
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                soundLiveData.value = StateData.Error(code, msg)
            }.collect {
                soundLiveData.value = StateData.Success(it)
            }
        }
    }

    fun watchNumber(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val url = "/Match/lookMeNumber"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Int>() {})
            flow {
                emit(await.await())
            }.onStart {
                _watchLikeLiveData.value = StateData.Loading
            }.catch {
                val msg = it.msg
                val code = it.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                _watchLikeLiveData.value = StateData.Error(code, msg)
            }.collect {
                _watchLikeLiveData.value = StateData.Success(it)
            }
        }
    }

    /**
     * Unlike the other requests, this one takes only String parameter values.
     */
    fun checkBuy(vararg params: Pair<String, String>) {
        rxLifeScope.launch {
            val url = "/match/isOpenViewed"
            val await = RxHttp.postForm(url)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Int>() {})
            flow {
                emit(await.await())
            }.onStart {
                checkBuyData.value = StateData.Loading
            }.catch {
                val msg = it.msg
                val code = it.code
                if (msg == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", url)
                }
                checkBuyData.value = StateData.Error(code, msg)
            }.collect {
                checkBuyData.value = StateData.Success(it)
            }
        }
    }
}
