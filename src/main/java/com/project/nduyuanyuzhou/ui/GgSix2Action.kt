/*
 * Shows the loading view, then starts a 3-second countdown bound to the activity's lifecycle that
 * ends by running GgSix2Finish.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.utils.CountDownWorker

internal class GgSix2Action(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        startCountdown()
    }

    private fun startCountdown() {
        activity.showLoading()
        CountDownWorker(
            lifecycleOwner = activity,
            seconds = 3,
            tickAction = GgSix2Tick,
            finishAction = GgSix2Finish(activity)
        ).start()
    }
}
