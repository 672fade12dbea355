/*
 * Runs an already built AdBean request and reports it through getData21, the same state that
 * getData21Block uses: Loading on start, then Success or Error. When the error message is the
 * parse-failure text, the given url is logged under the request99 tag.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.AdBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.wrapper.coroutines.Await

internal suspend fun MainViewModel.getData22Flow(await: Await<AdBean>, url: String){
    flow {
        emit(await.await())
    }.onStart { getData21.value = StateData.Loading }
        .catch {e->
            val errMsg = e.msg
            val errCode = e.code
            if(errMsg == "数据解析失败,请检查数据是否正确"){
                Log.e("request99",url)
            }
            getData21.value = StateData.Error(errCode, errMsg)
        }
        .collect {
            getData21.value = StateData.Success(it)
        }
}
