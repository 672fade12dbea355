/*
 * An error callback that shows msg as a toast and ignores code.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.utils.toast

object ShowErrorToast: (String, String) -> Unit {
    override fun invoke(code: String, msg: String) {
        toast(msg)
    }
}
