/*
 * Reports a failed call-info request by toasting the error's message and emits nothing to the
 * collector.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import com.dorromex.libs.net.msg
import com.dorromex.libs.utils.toast
import kotlinx.coroutines.flow.FlowCollector

class CallDialogCallInfoError {
    suspend operator fun invoke(it: FlowCollector<CallInfoData>, e: Throwable) {
        e.msg.toast()
    }

}
