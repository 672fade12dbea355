/*
 * Tick callback for the GgSix1 countdown; it ignores every count.
 */
package com.project.nduyuanyuzhou.ui

internal object GgSix1Tick : (Int) -> Unit {
    override fun invoke(count: Int) {

    }
}
