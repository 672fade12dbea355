/*
 * Emits the single MineBean produced by awaiting the given request into the supplied collector,
 * and lets any failure propagate to the caller.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.bean.MineBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class GetData77Flow(val await: Await<MineBean>) {
    suspend operator fun invoke(it: FlowCollector<MineBean>) {
        it.emit(await.await())
    }
}
