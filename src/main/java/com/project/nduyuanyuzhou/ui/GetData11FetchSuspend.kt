/*
 * Suspends on the prepared Await request and returns its parsed AdBean.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.bean.AdBean
import rxhttp.wrapper.coroutines.Await

class GetData11FetchSuspend(private val await: Await<AdBean>) {
    suspend fun fetch(): AdBean = await.await()
}
