package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.AdBean
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

/**
 * The flow is cold and waits only when collected. Each collection calls await() again.
 */
fun getData0Request2(await: Await<AdBean>) =
    flow {
        // Suspends until the request completes, then emits the parsed result
        emit(await.await())
    }
