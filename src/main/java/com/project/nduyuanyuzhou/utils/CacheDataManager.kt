package com.project.nduyuanyuzhou.utils

import android.content.Context

object CacheDataManager {
    /** Deletes everything in the app's internal and external cache directories. */
    fun clearAllCache(context: Context) {
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
