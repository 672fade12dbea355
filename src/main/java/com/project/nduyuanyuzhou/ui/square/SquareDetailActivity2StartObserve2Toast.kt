/*
 * A singleton callback taking a code and a message; only msg reaches the toast extension.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.utils.toast

object SquareDetailActivity2StartObserve2Toast : (String, String) -> Unit {
    override fun invoke(code: String, msg: String) {
        msg.toast()
    }
}
