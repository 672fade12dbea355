/*
 * Posts the given pairs as form fields to "User/updateAddress" and drives model.getData8 from
 * Loading to Success or Error. The flow body is the MainViewModelGetData8Flow object rather than a
 * lambda.
 */
package com.project.nduyuanyuzhou.ui

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 修改地址
 * User/updateAddress
 */
class MainViewModelGetData8(
    private val params: Array<out Pair<String, Any>>,
    private val model: MainViewModel,
) {
    suspend fun run() {
        // Building the Await yields no result yet; it is awaited inside the flow body, so its
        // failure goes to catch. For a duplicate key the last pair wins.
        val await = RxHttp.postForm("User/updateAddress")
            .addAll(params.toMap())
            //Parser自定义解析的泛型即是方法的返回值
            .toParser<Any>(MainViewModelGetData8Parser())
        // 本质是flow { emit(await()) }，也就是说可以使用flow所有操作符
        flow(MainViewModelGetData8Flow(await))
            .onStart(MainViewModelGetData8OnStart(model))
            //异常捕获，本质上还是try ... catch ...
            .catch(MainViewModelGetData8Catch("User/updateAddress", model))
            //只有emit了，collect才能收到
            .collect(MainViewModelGetData8Collector(model))   //收集数据
    }
}
