/*
 * A shared callback that takes no arguments and does nothing.
 */
package com.project.nduyuanyuzhou.ui

/**
 * MainActivity lambda：空操作
 */
object EmptyAction24 : () -> Unit {
    override fun invoke() {}
}
