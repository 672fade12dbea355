/*
 * Awaits the request and emits its result; a failure propagates uncaught into the flow.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

internal suspend fun FlowCollector<Any>.emitAwaited(
    await: Await<Any>,
) = emit(await.await())
