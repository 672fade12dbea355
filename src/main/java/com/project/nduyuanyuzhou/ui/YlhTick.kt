/*
 * Countdown tick callback that takes each count and does nothing with it.
 */
package com.project.nduyuanyuzhou.ui

internal object YlhTick : (Int) -> Unit {
    override fun invoke(count: Int) {

    }
}
