/*
 * Loads one tab of gold-bean log history page by page and exposes it as uiState. The screen sends
 * actions through dispatch. InitData must set pageType before UpdatePageNum, because the request's
 * remark is chosen from pageType and the account gender. Each response is merged into the list,
 * and a failure shows a toast instead.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import androidx.lifecycle.viewModelScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.bean.PriceBean
import com.project.nduyuanyuzhou.utils.AccountUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class GoldLogChildVM : BaseViewModel() {
  private val _uiState = MutableStateFlow(GoldLogChildUIState())
  val uiState = _uiState.asStateFlow()

  private val _viewEvent = MutableSharedFlow<GoldLogChildViewEvent>()
  val viewEvent = _viewEvent.asSharedFlow()

  fun dispatch(action: GoldLogChildUIAction) {
    when (action) {
      is GoldLogChildUIAction.UpdateIsShowLoading -> { updateLoading(action.isShow) }
      is GoldLogChildUIAction.InitData -> {
        initData(action.pageType)
      }
      is GoldLogChildUIAction.UpdatePageNum -> {
        updatePageNum(action.page)

      }
    }
  }

  private fun updatePageNum(page: Int) {
    viewModelScope.launch {
      // Page 0 restarts at page 1. Any other value asks for the stored pager plus one, so with
      // pager 3 the request is for page 4.
      val pager = if (page == 0) {
        1
      } else {
        _uiState.value.pager + 1
      }
      val gender = AccountUtils.getGender()
      // pageType 0 picks between the two bean labels and any other pageType picks between the two
      // history labels, with gender 1 choosing the first of each pair.
      val remark = if (_uiState.value.pageType == 0) {// 金豆消费 or 金豆收益
        if (gender == 1) "金豆消费" else "金豆收益"
      } else {//充值历史记录 or 提现历史记录
        if (gender == 1) "充值历史记录" else "提现历史记录"
      }
      // This only builds the call. The request runs at await() inside the flow, so its errors
      // reach catch.
      val await = RxHttp.postForm("match/goldenBeanLog")
        .addAll(mapOf("remark" to remark, "page" to pager))
        .toParser(object : ResponseParser<List<PriceBean>>() {})
      //注意这里用的是flow操作符
      flow {
        emit(await.await())
      }.onStart {}
        .catch { ex ->
          val msg = ex.msg
          ex.code
          toast(msg)
        }
        .collect { logList ->
          _uiState.update {
            // Work on a copy so the previous state's list is left untouched
            val list = it.logList.toMutableList()
            // A first page replaces the old rows, and later pages append to them.
            if (pager == 1) {
              list.clear()
            }
            list.addAll(logList)
            // pager is stored only after a successful load, so a failed page is requested again
            // next time.
            it.copy(logList = list, pager = pager)
          }
        }

    }
  }

  private fun initData(pageType: Int) {
    _uiState.update {
      it.copy(pageType = pageType)
    }
  }

  private suspend fun showToast(msg: String) {
    _viewEvent.emit(GoldLogChildViewEvent.ShowToast(msg))
  }

  private suspend fun sendEvent(event: GoldLogChildViewEvent) {
    _viewEvent.emit(event)
  }

  private fun updateLoading(isShow: Boolean) {
    _uiState.update {
      it.copy(isShowLoading = isShow)
    }
  }
}
