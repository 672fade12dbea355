/*
 * Sends the given pairs as form fields to "User/mine" and reports the outcome through
 * model.getData77. The OnStart, Catch and Collector helpers set it to Loading first, then to Error
 * or Success, in that order.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 我的
 * User/mine
 */
class MainViewModelGetData77(
    private val params: Array<out Pair<String, MineBean>>,
    private val model: MainViewModel,
) {
    suspend fun run() {
        // Keys are collapsed by toMap, so for a duplicate key the last pair wins. The Await is
        // only awaited inside the flow body, so its failures reach catch instead of the caller.
        val await = RxHttp.postForm("User/mine")
            .addAll(params.toMap())
            //Parser自定义解析的泛型即是方法的返回值
            .toParser<MineBean>(MainViewModelGetData77Parser())
        // 本质是flow { emit(await()) }，也就是说可以使用flow所有操作符
        flow { emit(await.await()) }
            .onStart(MainViewModelGetData77OnStart(model))
            //异常捕获，本质上还是try ... catch ...
            .catch(MainViewModelGetData77Catch("User/mine", model))
            //只有emit了，collect才能收到
            .collect(MainViewModelGetData77Collector(model))   //收集数据
    }
}
