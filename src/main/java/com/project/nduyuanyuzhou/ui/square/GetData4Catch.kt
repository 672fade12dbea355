/*
 * Handles a failed flow the way a catch action would. It reads the error's code and message, logs
 * the url only for one fixed message, and sets getData4 to Error.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.FlowCollector

class GetData4Catch(private val url: String,private val viewModel: TzListViewModel2) {
   suspend operator fun FlowCollector<Any>.invoke(it: Throwable) {
        val msg = it.msg
        val code = it.code
        if(msg == "数据解析失败,请检查数据是否正确")
            Log.e("request99",url)
        viewModel.getData4.value = StateData.Error(code, msg)
    }
}
