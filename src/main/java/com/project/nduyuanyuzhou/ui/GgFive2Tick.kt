/*
 * Tick callback that takes each count and does nothing with it.
 */
package com.project.nduyuanyuzhou.ui

internal object GgFive2Tick : (Int) -> Unit {
    override fun invoke(count: Int) {

    }
}
