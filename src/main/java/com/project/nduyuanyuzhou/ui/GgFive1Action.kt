/*
 * Shows the activity's wait pop-up, then starts a 15-second countdown bound to the activity's
 * lifecycle that ends by running GgFive1Finish.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.utils.CountDownWorker

internal class GgFive1Action(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        startCountdown()
    }

    private fun startCountdown() {
        activity.showWaitADPop()
        CountDownWorker(
            lifecycleOwner = activity,
            seconds = 15,
            tickAction = GgFive1Tick,
            finishAction = GgFive1Finish(activity)
        ).start()
    }
}
