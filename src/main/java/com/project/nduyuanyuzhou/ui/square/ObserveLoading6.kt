/*
 * An empty callback that ignores the loading state when invoked.
 */
package com.project.nduyuanyuzhou.ui.square

object ObserveLoading6: () -> Unit {
    override fun invoke() {
    }
}
