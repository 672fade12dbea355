/*
 * Sets the view model's getUpdata state to Loading whenever execute runs on a collector.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class UpdataOnStart(private  val  model :  MyInfo1ViewModel) {
    suspend fun FlowCollector<Any?>.execute() {
        model. getUpdata.value= StateData.Loading
    }
}
