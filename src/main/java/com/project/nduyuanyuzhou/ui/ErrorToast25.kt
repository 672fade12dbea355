/*
 * An error callback that shows the message as a toast and ignores the code argument.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.utils.toast

/**
 * MainActivity error callback：Toast(msg)
 */
object ErrorToast25 : (String, String) -> Unit {
    override fun invoke(code: String, msg: String) = toast(msg)
}
