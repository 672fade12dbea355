/*
 * Error callback that ignores the code and toasts only the message.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.utils.toast

object ShowErrorToast15 : (String, String) -> Unit {
    override fun invoke(code: String, msg: String) = toast(msg)
}
