/*
 * Holds the male-match page state in a StateFlow and one-off events in a SharedFlow. The UI sends
 * actions through dispatch, which routes each one to a private handler that replaces the state
 * with an updated copy.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import com.dorromex.libs.base.BaseViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MaleMatchVM : BaseViewModel() {

    private val _uiState = MutableStateFlow(MaleMatchUIState())
    val uiState = _uiState.asStateFlow()

    /**
     * This flow has no replay, so an event emitted while nothing collects is lost and is not
     * redelivered to later collectors.
     */
    private val _viewEvent = MutableSharedFlow<MaleMatchViewEvent>()
    val viewEvent = _viewEvent.asSharedFlow()

    fun dispatch(action: MaleMatchUIAction) {
        when (action) {
            is MaleMatchUIAction.UpdateIsShowLoading -> updateLoading(action.isShow)
            is MaleMatchUIAction.InitData -> initData(action.type)
        }

    }

    //全局的Toast事件
    private suspend fun showToast(msg: String) = _viewEvent.emit(MaleMatchViewEvent.ShowToast(msg))

    //全局的ViewEvent事件
    private suspend fun sendEvent(event: MaleMatchViewEvent) = _viewEvent.emit(event)

    /**
     * Only the pager type changes here; copy keeps other fields such as the loading flag.
     */
    private fun initData(type: Int) {
        _uiState.update {
            it.copy(pagerType = type)
        }
    }

    //更新loading，手动触发
    private fun updateLoading(isShow: Boolean) {
        _uiState.update {
            it.copy(isShowLoading = isShow)
        }
    }

}
