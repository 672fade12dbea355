package com.project.nduyuanyuzhou.ui.home

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

// Awaits the request result and emits it downstream
suspend fun FlowCollector<Any>.`emitAwaited`(await: Await<Any>) {
    // Exceptions from await() propagate to the collector, reaching any upstream catch.
    emit(await.await())
}
