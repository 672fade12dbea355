/*
 * Holds the gold log page state in a StateFlow and one-off events in a SharedFlow. The view sends
 * actions through dispatch, whose only branch sets the loading flag through updateLoading.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import com.dorromex.libs.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class GoldLogVM : BaseViewModel() {

    /*
      View层需要呈现的状态。
     */
    private val _uiState: MutableStateFlow<GoldLogUIState> = MutableStateFlow(GoldLogUIState())
    val uiState: StateFlow<GoldLogUIState> = _uiState.asStateFlow()

    /*
    一次性消费的事件。
    SharedFlow 其中每个事件只会消费一次。
     */
    private val _viewEvent: MutableSharedFlow<GoldLogViewEvent> = MutableSharedFlow()
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until active collectors take it.
     */
    val viewEvent: SharedFlow<GoldLogViewEvent> = _viewEvent.asSharedFlow()

    /**
     * UI状态的发射
     */
    fun dispatch(action: GoldLogUIAction) {
        when (action) {
            is GoldLogUIAction.UpdateIsShowLoading -> {
                updateLoading(action.isShow)
            }
        }
    }


    /**
     * 发射一个一次性的事件
     */
    private suspend fun showToast(msg: String) {
        _viewEvent.emit(GoldLogViewEvent.ShowToast(msg))
    }

    /**
     * 发射一个一次性的事件
     */
    private suspend fun sendEvent(event: GoldLogViewEvent) {
        _viewEvent.emit(event)
    }

    /**
     * 是否显示Loading
     */
    private fun updateLoading(isShow: Boolean) {
        // update reruns the copy on the latest value if another writer got in first, so changes to
        // other fields are not lost.
        _uiState.update {
            it.copy(isShowLoading = isShow)
        }
    }

}
