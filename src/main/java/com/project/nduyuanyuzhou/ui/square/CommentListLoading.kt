package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.PlBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * 开始加载
 */
fun Flow<ArrayList<PlBean>>.showLoading(model: SquareDetailViewModel2) = onStart {
    //这里表示请求开始
    model.getData2.value = StateData.Loading
}
