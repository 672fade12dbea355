/*
 * Sends the pairs as a form post to /Article/gold_amount and mirrors the outcome into
 * model.getData41: onStart sets Loading, the flow body awaits the parsed response, and the
 * collector stores Success, while catch stores Error, so invoke itself does not throw.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TzGetData41Request(vararg params: Pair<String, Any?>, private val model: TzListViewModel) {
    private val params = params
    suspend operator fun invoke(){
            // toMap keeps the last value for a repeated key, so ("p",1),("p",2) sends p=2.
            val await = RxHttp.postForm("/Article/gold_amount")
                .addAll(params.toMap())
                .toParser(TzGetData41RequestParser())
            flow<Any> { TzGetData41RequestFlow(await)(this) }
                .onStart { TzGetData41RequestOnStart(model)() }
                .catch { TzGetData41RequestCatch("/Article/gold_amount",model)(it) }
                .collect(TzGetData41RequestCollector(model))
    }
}
