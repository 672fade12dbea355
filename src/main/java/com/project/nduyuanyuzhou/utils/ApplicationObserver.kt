/*
 * Tracks foreground state by flipping a companion flag false on ON_START and true on ON_STOP.
 */
package com.project.nduyuanyuzhou.utils

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ApplicationObserver(context: Context) : LifecycleObserver{
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        isAppStop = false
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        isAppStop = true
    }
    companion object {
        /**
         * Shared by every instance, and false until the first ON_STOP.
         */
        var isAppStop = false
    }
}
