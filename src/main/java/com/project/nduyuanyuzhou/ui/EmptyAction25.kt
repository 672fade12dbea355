/*
 * A shared callback that takes no arguments and does nothing.
 */
package com.project.nduyuanyuzhou.ui

/**
 * MainActivity lambda：空操作（功能留空）
 */
object EmptyAction25 : () -> Unit {
    override fun invoke() {}
}
