/*
 * A suspend error callback for a flow: it shows the throwable's message as a toast and emits
 * nothing to the collector.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import com.dorromex.libs.net.msg
import com.dorromex.libs.utils.toast
import kotlinx.coroutines.flow.FlowCollector

class MatchCallErrorHandler : suspend (FlowCollector<Any>, Throwable) -> Unit {
    override suspend fun invoke(fc: FlowCollector<Any>, t: Throwable) {
        toast(t.msg)
    }
}
