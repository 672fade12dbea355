/*
 * Fetches a rank list from the "User/rank" form endpoint and publishes its progress through
 * rankList. Set gender and type before calling rankList().
 */
package com.project.nduyuanyuzhou.ui.rock

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.RockRankData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class RockRankGenderVPViewModel:BaseViewModel() {
	/**
	 * Sent as the "gender" form field and read only when a request starts, so a change affects
	 * later calls, not one already running.
	 */
	var gender = 1
	var type = 1
	val rankList = MutableLiveData<StateData<List<RockRankData>>>()

	fun rankList() {
		rxLifeScope.launch {
			val params = mutableMapOf(
				"gender" to gender,
				"type" to type,
			)
			Log.e("request", "User/rank")
			val await = RxHttp.postForm("User/rank")
				.addAll(params)
				.toParser(object : ResponseParser<List<RockRankData>>() {})
			// await() runs only when the flow is collected, after onStart has posted Loading; a
			// thrown error becomes Error with its code and message.
			flow { emit(await.await()) }
				.onStart { rankList.value = StateData.Loading }
				.catch { rankList.value = StateData.Error(it.code, it.msg) }
				.collect { rankList.value = StateData.Success(it) }
		}
	}
}
