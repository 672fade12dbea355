/*
 * Sets getData2 to a Success state holding each list the comment flow emits.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.PlBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集数据
 */
class CommentListCollector(private val model: SquareDetailViewModel2): FlowCollector<ArrayList<PlBean>> {
    override suspend fun emit(value: ArrayList<PlBean>) {
        //回调成功，value 为成功后回调的数据
        model.getData2.value = StateData.Success(value)
    }

}
