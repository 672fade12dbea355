package com.project.nduyuanyuzhou.ui

internal class GgFive1Finish(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        getData21()
    }

    private fun getData21() {
        // Runs once the 15-second countdown ends, claiming the cash reward with plat set to 1.
        activity.vm.getData21("plat" to 1)
    }
}
