/*
 * When run, calls getData16 on the activity's vm with the pair "plat" to 1.
 */
package com.project.nduyuanyuzhou.ui

internal class GgSix1Finish(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        getData16()
    }

    private fun getData16() {
        activity.vm.getData16("plat" to 1)
    }
}
