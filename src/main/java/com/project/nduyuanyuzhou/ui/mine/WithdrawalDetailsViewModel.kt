/*
 * Posts the given pairs as form fields to User/moneyLog, parses the reply into a PriceBean list,
 * and reports Loading, then Success or Error, through the getData LiveData.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.PriceBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WithdrawalDetailsViewModel:BaseViewModel() {

	/**
	 * Observers read the request state here; each getData call sets Loading before any result.
	 */
	val getData=MutableLiveData<StateData<ArrayList<PriceBean>>>()
	fun getData(vararg pairs: Pair<String, Any>){
		rxLifeScope.launch {
			var url="User/moneyLog"
			val request=RxHttp.postForm(url)
				.addAll(pairs.toMap())
			val flow = request.toParser(object : ResponseParser<ArrayList<PriceBean>>() {})
			flow{

				//请求网络获取数据,把返回的数据发给collect
				emit(flow.await())
			}.onStart {
				getData.value=StateData.Loading
			}.catch {
				//发生了错误
				val msg=it.getMsg()
				val code=it.getCode()
				// Only this exact message logs the URL, to trace which endpoint failed to parse;
				// Error is still published afterwards.
				if(msg=="数据解析失败,请检查数据是否正确")
				{
					Log.e("request99",url)
				}
				getData.value=StateData.Error(code,msg)
			}.collect{
				//请求成功
				getData.value=StateData.Success(it)
			}

		}
	}








}
