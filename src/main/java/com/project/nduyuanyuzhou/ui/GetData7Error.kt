/*
 * Turns a failed user request into an Error state on getData7, using the code and msg that the
 * network library derives from the throwable.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log

import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean

import kotlinx.coroutines.flow.FlowCollector

class GetData7Error(val url: String, val viewModel: MainViewModel) {
    suspend operator fun invoke(it: FlowCollector<MineBean>, e: Throwable) {
        val msg = e.msg
        val code = e.code
        // Only this exact message also logs the URL under tag request99.
        if(msg == "数据解析失败,请检查数据是否正确"){
            Log.e("request99", url)
        }
        viewModel.getData7.setValue(StateData.Error(code, msg))
    }
}
