package com.project.nduyuanyuzhou.utils

import java.util.Date

/**
 * Receives the picked date itself.
 */
fun interface TimeCallBack2 {
    fun onSuccess(date: Date)
}
