/*
 * Emits the single MineBean produced by awaiting the request into the given collector, and lets
 * any failure reach the flow's catch.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.bean.MineBean

import kotlinx.coroutines.flow.FlowCollector

import rxhttp.wrapper.coroutines.Await

class GetData7Flow(val await: Await<MineBean>) {
    suspend operator fun invoke(it: FlowCollector<MineBean>) {
        it.emit(await.await())
    }
}
