package com.project.nduyuanyuzhou.ui.square

import com.project.nduyuanyuzhou.bean.PlBean
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

/**
 * 创建Flow
 */
fun commentListFlow(await: Await<ArrayList<PlBean>>) = flow { emit(await.await()) }
