/*
 * Suspends on the prepared Await request and returns the parsed RockData list.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.bean.RockData
import rxhttp.wrapper.coroutines.Await

class GetDataFetchSuspend(private val await: Await<List<RockData>>) {
    suspend fun fetch(): List<RockData> = await.await()
}
