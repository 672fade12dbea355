/*
 * Error handler that writes the throwable's code and message to the view model's getUpdata as an
 * Error state.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class UpdataOnError(private  val  model : MyInfo1ViewModel) {
    suspend fun FlowCollector<Any?>.execute(e: Throwable) {
        e.run {
            model. getUpdata.value= StateData.Error(code, msg)
        }
    }
}
