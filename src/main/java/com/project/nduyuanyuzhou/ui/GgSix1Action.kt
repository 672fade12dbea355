/*
 * Shows the wait pop-up, then starts a 15-second countdown bound to the activity's lifecycle that
 * ends by running GgSix1Finish.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.utils.CountDownWorker

internal class GgSix1Action(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        startCountdown()
    }

    private fun startCountdown() {
        activity.showWaitADPop()
        CountDownWorker(
            lifecycleOwner = activity,
            seconds = 15,
            tickAction = GgSix1Tick,
            finishAction = GgSix1Finish(activity)
        ).start()
    }
}
