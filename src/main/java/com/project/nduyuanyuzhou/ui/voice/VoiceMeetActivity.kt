package com.project.nduyuanyuzhou.ui.voice

import android.widget.TextView
import java.util.Locale

/**
 * 设置时间文字
 */
fun TextView.setPlayerProgress(
    progress: Int,
    total: Int
) {
    // Integer division drops partial seconds, and minutes are not capped, e.g. 75,500 ms gives
    // 01:15.
    var minute = progress / 1000 / 60
    var seconds = progress / 1000 % 60
    val minute1 = total / 1000 / 60
    val seconds1 = total / 1000 % 60
    val elapsedTime = String.format(
        Locale.getDefault(),
        "%02d:%02d", minute, seconds
    )
    val totalTime = String.format(
        Locale.getDefault(),
        "%02d:%02d", minute1, seconds1
    )
    this.text = String.format("%s/%s", elapsedTime, totalTime)
}
