package com.project.nduyuanyuzhou.ui

/**
 * Tick handler for GgFive1Action; it ignores every count, so ticks have no effect.
 */
internal object GgFive1Tick : (Int) -> Unit {
    override fun invoke(count: Int) {
    }
}
