/*
 * Tracks the state of a voice recording and uploads the result. A recording flag is flipped on
 * each call, and the elapsed time grows in whole seconds. A fixed 60-second limit is exposed for
 * callers to read. uploadVoice posts form fields to the sound upload endpoint and reports Loading,
 * then Error or Success, through uploadLiveData. The update methods write LiveData.value directly,
 * so they belong on the main thread.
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class RecordViewModel : BaseViewModel() {

        /**
         * Limit for a recording in milliseconds: 60,000 ms is 60 seconds. Nothing in this class
         * compares the elapsed time against it.
         */
        val recordMaxMill = 60_000L

        private val _isRecordLiveData = MutableLiveData<Boolean>()
        val isRecordLiveData: LiveData<Boolean> = _isRecordLiveData

        /**
         * 当前录制时长
         */
        private val _recordMillLiveData = MutableLiveData<Int>()
        val recordMillLiveData: LiveData<Int> = _recordMillLiveData

        /**
         * 更新kaishilusheng状态
         */
        fun updateRecordStatus() {
            // An unset value counts as false, so the first call turns recording on, the second
            // turns it off, and so on.
            _isRecordLiveData.value = !(isRecordLiveData.value ?: false)
        }

        /**
         * 返回  true:录制开始状态  false：嘛也不是，就没开始录制
         */
        fun getRecordStatus() = _isRecordLiveData.value?:false

        /**
         * 更新录制时长
         */
        fun updateRecordMill() {
            // Adds one second per call. A value never set counts as 0.
            _recordMillLiveData.value = (_recordMillLiveData.value ?: 0) + 1000
        }


        private val _uploadLiveData = MutableLiveData<StateData<Any>>()
        val uploadLiveData: LiveData<StateData<Any>> = _uploadLiveData

        /**
         * 上传音频
         */
        fun uploadVoice(vararg params: Pair<String, Any>) {
            rxLifeScope.launch {
                // Only a request handle is built here. The network result is awaited inside the
                // flow below.
                val await = RxHttp.postForm("/match/sound_upload")
                    .addAll(params.toMap())
                    .toParser(object : ResponseParser<Any>() {})
                // onStart runs before this flow body, so observers see Loading before await() is
                // reached.
                flow { emit(await.await()) }
                    .onStart {
                        _uploadLiveData.value = StateData.Loading
                    }
                    .catch {
                        // msg and code are extension properties read from the thrown error and
                        // then forwarded unchanged into StateData.Error.
                        val msg = it.msg
                        val code = it.code
                        // The endpoint is logged under the tag request99 only when the message
                        // equals this fixed parse-failure text. Error is posted in every case.
                        if (msg == "数据解析失败,请检查数据是否正确") {
                            Log.e("request99", "/match/sound_upload")
                        }
                        _uploadLiveData.value = StateData.Error(code, msg)
                    }
                    .collect {
                        _uploadLiveData.value = StateData.Success(it)
                    }
            }
        }
    }
