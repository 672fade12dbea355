/*
 * No-op default for show's parameterless callback, declared nullable but never null.
 */
package com.project.nduyuanyuzhou.ui.dialog

/**
 * show 的默认无参回调，不做任何处理
 */
val showDismissCallback: (() -> Unit)? = object : Function0<Unit> {
    override fun invoke() {}
}
