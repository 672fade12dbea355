/*
 * Holds a video-or-audio match status switch and reports results as toast events. dispatch routes
 * each action: InitData loads both statuses from match/videoAudioStatus and keeps the one matching
 * the page type, and UpdateStatus posts the flipped value to the video or audio endpoint chosen by
 * pagerType. InitData should run first, since it is what sets pagerType and the starting status
 * that UpdateStatus reads.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import androidx.lifecycle.viewModelScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.project.nduyuanyuzhou.bean.VideoAudioStatusData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FemaleMatchVM : BaseViewModel() {

    private val _uiState = MutableStateFlow(FemaleMatchUIState())
    val uiState: StateFlow<FemaleMatchUIState> = _uiState.asStateFlow()

    /**
     * No replay or buffer is configured, so a toast emitted while nothing collects viewEvent is
     * dropped.
     */
    private val _viewEvent = MutableSharedFlow<FemaleMatchViewEvent>()
    val viewEvent: SharedFlow<FemaleMatchViewEvent> = _viewEvent.asSharedFlow()

    fun dispatch(action: FemaleMatchUIAction) {
        when (action) {
            is FemaleMatchUIAction.UpdateIsShowLoading -> {
                updateLoading(action.isShow)
            }

            is FemaleMatchUIAction.InitData -> {
                initData(action.type)
            }

            is FemaleMatchUIAction.UpdateStatus -> {
                updateStatus()
            }

            else -> {}
        }
    }

    private fun updateStatus() {
        viewModelScope.launch {
            // pagerType 0 selects the video endpoint and field; any other value selects audio.
            val (url, key) = when (_uiState.value.pagerType) {
                0 -> "match/updateVideoStatus" to "video_status"
                else -> "match/updateAudioStatus" to "audio_status"
            }
            // Flip the current status
            val status = when (_uiState.value.status) {
                // Only 1 maps to 0; 0 and any other value map to 1, so a status of 2 would be sent
                // as 1.
                1 -> 0
                else -> 1
            }
            // This only builds the request; it is sent when await() runs inside the flow below.
            val await = RxHttp.postForm(url).addAll(mapOf(key to status))
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .onStart { }
                .catch { e ->
                    val msg = e.msg
                    e.code
                    viewModelScope.launch {
                        showToast(msg)
                    }
                }
                .collect {
                    viewModelScope.launch {
                        showToast("修改成功")
                        // The state takes the new status only after the server call succeeds.
                        _uiState.update {
                            it.copy(
                                status = status
                            )
                        }
                    }
                }

        }
    }


    suspend fun showToast(msg: String) {
        _viewEvent.emit(FemaleMatchViewEvent.ShowToast(msg))
    }

    private suspend fun sendEvent(event: FemaleMatchViewEvent) {
        _viewEvent.emit(event)
    }

    private fun initData(type: Int) {

        viewModelScope.launch {
            val await = RxHttp.postForm("match/videoAudioStatus")
                .addAll(mapOf<String, Any>())
                .toParser(object : ResponseParser<VideoAudioStatusData>() {})
            flow { emit(await.await()) }
                .onStart { }
                .catch { e ->
                    val msg = e.msg
                    e.code
                    viewModelScope.launch {
                        showToast(msg)
                    }
                }
                .collect { data ->
                    _uiState.update {
                        it.copy(
                            pagerType = type, status = if (type == 0) {
                                // A null field from the server is stored as 0, which updateStatus
                                // will then flip to 1.
                                data.video_status ?: 0
                            } else {
                                data.audio_status ?: 0
                            }
                        )
                    }
                }

        }
    }

    private fun updateLoading(show: Boolean) {
        _uiState.update { it.copy(isShowLoading = show) }

    }
}
