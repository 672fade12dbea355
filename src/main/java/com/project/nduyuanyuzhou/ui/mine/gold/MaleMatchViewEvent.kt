package com.project.nduyuanyuzhou.ui.mine.gold

//Single Live Event 事件


sealed class MaleMatchViewEvent {

    /**
     * One-shot toast text, sent through viewEvent and never kept in uiState.
     */
    data class ShowToast(val msg: String) : MaleMatchViewEvent()
}
