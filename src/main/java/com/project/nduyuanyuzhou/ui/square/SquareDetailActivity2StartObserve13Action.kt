/*
 * A singleton no-argument callback; calling invoke has no effect.
 */
package com.project.nduyuanyuzhou.ui.square

object SquareDetailActivity2StartObserve13Action : () -> Unit {
    override fun invoke() {
    }
}
