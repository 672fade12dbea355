/*
 * Tick callback for the GgSix2 countdown; it ignores every count.
 */
package com.project.nduyuanyuzhou.ui

internal object GgSix2Tick : (Int) -> Unit {
    override fun invoke(count: Int) {

    }
}
