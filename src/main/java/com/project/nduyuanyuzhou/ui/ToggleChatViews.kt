/*
 * Fades each chat view in or out according to the activity's isChatShowing flag, then flips that
 * flag. The views are animated one after another, with a 20 ms pause between them.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import kotlinx.coroutines.delay

/** 切换聊天视图可见性（逐个淡入/淡出，每个间隔 20ms） */
suspend fun toggleChatViews(activity: MainActivity) {
    for (view in activity.chatViews) {
        // The flag is read on every pass but flipped only after the loop, so all views move in the
        // same direction.
        if (!activity.isChatShowing) {
            view.animate()
                .alpha(1f)
                .setDuration(20)
                .withEndAction { view.visible() }
                .start()
        } else {
            view.animate()
                .alpha(0f)
                .setDuration(20)
                .withEndAction { view.gone() }
                .start()
        }
        delay(20)
    }
    activity.isChatShowing = !activity.isChatShowing
}
