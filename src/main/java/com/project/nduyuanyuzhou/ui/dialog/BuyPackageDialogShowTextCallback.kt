/*
 * No-op default for show's string callback; the argument is ignored.
 */
package com.project.nduyuanyuzhou.ui.dialog

/**
 * show 的默认字符串回调，不做任何处理
 */
val showTextCallback: ((String) -> Unit)? = object : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
