package com.project.nduyuanyuzhou.ui

/**
 * MainActivity lambda：事件回调，参数为 Int，功能留空
 */
object Sx90IntAction : (Int) -> Unit {
    /**
     * The Int is never read; every value has the same (no) effect.
     */
    override fun invoke(msg: Int) {}
}
