/*
 * Shows the loading view, then starts a 3-second countdown bound to the activity's lifecycle that
 * ends by running GgFive2Finish.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.utils.CountDownWorker

internal class GgFive2Action(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        startCountdown()
    }

    private fun startCountdown() {
        activity.showLoading()
        CountDownWorker(
            lifecycleOwner = activity,
            seconds = 3,
            tickAction = GgFive2Tick,
            finishAction = GgFive2Finish(activity)
        ).start()
    }
}
