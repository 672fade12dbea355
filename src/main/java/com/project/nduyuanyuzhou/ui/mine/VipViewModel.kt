/*
 * Posts form requests to two endpoints and publishes each result to its own LiveData as a
 * StateData value. Each fetch runs in rxLifeScope, wraps the parsed request in a flow, posts
 * Loading first and then either Success with the bean or Error with the failure's code and
 * message. Repeated calls each launch a new coroutine.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.bean.VipBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class VipViewModel :BaseViewModel(){
     /**
      * The property and the function share the name getData; Kotlin keeps them apart because
      * properties and functions are resolved separately.
      */
     val getData = MutableLiveData<StateData<MineBean>>()//定义 一个livedata ，与UI层绑定
     val getData2 = MutableLiveData<StateData<VipBean>>()//定义 一个livedata ，与UI层绑定

     /**
      * Pairs become a map, so a duplicate key keeps its last value: ("page","1"),("page","2")
      * sends page=2.
      */
     fun getData(vararg p: Pair<String, String>) {
        val postUrl = "User/mine"
        val params = p.toMap()
        rxLifeScope.launch { //又官方扩展出的协程，会在viewModel销毁时自动关闭协程
            //数据请求
            val await = RxHttp.postForm(postUrl)
                .addAll(params)
                .toParser(object : ResponseParser<MineBean>() {})
            // Any failure from await() reaches catch instead of collect. onStart sets Loading
            // before the request is awaited.
            flow { emit(await.await()) }
                //更新UI Loading
                .onStart { getData.value = StateData.Loading}
                //捕获异常
                .catch {
                    val msg=it.msg//获取异常的提示信息
                    val code=it.code
                    // Only a message equal to the parse-failure text also logs the endpoint path
                    // under tag request99; Error is posted either way.
                    if(msg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99",postUrl)
                    }
                    getData.value= StateData.Error(code,msg)
                }
                //请求成功
                .collect {//获取返回的结果，请求错误的话这里不会执行 collect 方法，会直接进异常捕获
                    //更新UI状态
                    getData.value = StateData.Success(it)
                }
        }
    }
     /**
      * Same steps as getData, but for Article/get_level_info, parsing into VipBean and updating
      * getData2.
      */
     fun getData2(vararg p: Pair<String, String>) {
        val postUrl = "Article/get_level_info"
        val params = p.toMap()
        rxLifeScope.launch { //又官方扩展出的协程，会在viewModel销毁时自动关闭协程
            //数据请求
            val await = RxHttp.postForm(postUrl)
                .addAll(params)
                .toParser(object : ResponseParser<VipBean>() {})
            flow { emit(await.await()) }
                //更新UI Loading
                .onStart { getData2.value = StateData.Loading}
                //捕获异常
                .catch {
                    val msg=it.msg//获取异常的提示信息
                    val code=it.code
                    if(msg=="数据解析失败,请检查数据是否正确"){
                        Log.e("request99",postUrl)
                    }
                    getData2.value= StateData.Error(code,msg)
                }
                //请求成功
                .collect {//获取返回的结果，请求错误的话这里不会执行 collect 方法，会直接进异常捕获
                    //更新UI状态
                    getData2.value = StateData.Success(it)
                }
        }
    }
}
