/*
 * Follows the same request flow as the get_amount action, but posts to User/mine, parses one
 * MineBean through a dedicated parser, and publishes its states into viewModel.getData7.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.MineBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CommentMoreViewModelGetData7Action(private val params: Array<out Pair<String, MineBean>>,private val viewModel: CommentMoreViewModel){
    suspend fun run() {
        // When a key repeats, params.toMap() keeps the last value, so only that MineBean is posted
        // for the key.
        val await = RxHttp.postForm("User/mine").addAll(params.toMap())
            .toParser(CommentMoreViewModelGetData7Parser())
        flow { emit(await.await()) }
        .onStart { viewModel.getData7.value = StateData.Loading
         }
        .catch {   val msg = it.msg
                    val code = it.code
                    // Only this message is logged, but every caught error still becomes an Error
                    // state.
                    if (msg == "数据解析失败,请检查数据是否正确"){
                        Log.e("request99", "User/mine")
                    }
                    viewModel.getData7.value = StateData.Error(code, msg)
                    
                }
        .collect{
                viewModel.getData7.value = StateData.Success(it)
                }
    }

}
