/*
 * Wraps an upload Await in a cold flow that reports Loading to _uploadLiveData.
 */
package com.project.nduyuanyuzhou.ui.heart

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.VoiceMeetData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.wrapper.coroutines.Await

/** 上传语音请求流，开始时置为加载状态 */
internal fun HeartMatchViewModel.uploadVoiceFlow(await: Await<List<VoiceMeetData?>?>): Flow<List<VoiceMeetData?>?> {
    // The request is awaited only on collection, after onStart has posted Loading.
    return flow { emit(await.await()) }.onStart {
        _uploadLiveData.value = StateData.Loading
    }
}
