/*
 * Sends the pairs as a form post to Article/amount and mirrors the outcome into model.getData4:
 * onStart sets Loading, the flow body awaits the parsed response, and the collector stores
 * Success, while catch stores Error, so invoke itself does not throw.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TzGetData4Request(vararg params: Pair<String, Any?>, private val model: TzListViewModel) {
    private val params = params
    suspend operator fun invoke(){
            // toMap keeps the last value for a repeated key, so ("p",1),("p",2) sends p=2.
            val await = RxHttp.postForm("Article/amount")
                .addAll(params.toMap())
                .toParser(TzGetData4RequestParser())
            flow<Any> { TzGetData4RequestFlow(await)(this) }
                .onStart { TzGetData4RequestOnStart(model)() }
                .catch { TzGetData4RequestCatch("Article/amount",model)(it) }
                .collect(TzGetData4RequestCollector(model))
    }
}
