package com.project.nduyuanyuzhou.utils

/**
 * Receives a picked value as text: a yyyy-MM-dd date, or the index of the picked option.
 */
fun interface TimeCallBack {
    fun onSuccess(time: String)
}
