package com.dorromex.libs.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down once a second from the total (60 by default) to 1, calling the tick action with
 * each number, then the finish action. It runs in the owner's lifecycleScope, so it stops when the
 * owner is destroyed.
 *
 * Callers name the parameters in several ways; each group of names is the same thing:
 * owner / lifecycleOwner / context, total / seconds / countDownTimes,
 * onTick / onStart / tickAction / onGetCountDownNumber, onFinish / finishAction / onEndCountDown.
 */
class CountDownWorker(
    owner: LifecycleOwner? = null,
    total: Int = 60,
    onTick: (Int) -> Unit = {},
    onFinish: () -> Unit = {},
    onStart: (Int) -> Unit = onTick,
    lifecycleOwner: LifecycleOwner? = owner,
    context: LifecycleOwner? = lifecycleOwner,
    seconds: Int = total,
    countDownTimes: Int = seconds,
    tickAction: (Int) -> Unit = onStart,
    onGetCountDownNumber: (Int) -> Unit = tickAction,
    finishAction: () -> Unit = onFinish,
    onEndCountDown: () -> Unit = finishAction,
) {
    private val owner: LifecycleOwner = requireNotNull(context) { "CountDownWorker needs a lifecycle owner" }
    private val total = countDownTimes
    private val tick = onGetCountDownNumber
    private val finish = onEndCountDown
    private var job: Job? = null

    fun start(): CountDownWorker {
        job?.cancel()
        job = owner.lifecycleScope.launch {
            for (n in total downTo 1) {
                tick(n)
                delay(1000)
            }
            finish()
        }
        return this
    }
}
