package com.project.nduyuanyuzhou.ui

import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

//延迟广告时间获取
fun Await<Float>.delayAdTimeFlow() = flow { emit(await()) }
