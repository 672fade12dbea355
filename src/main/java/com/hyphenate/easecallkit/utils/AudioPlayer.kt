/*
 * Plays a raw sound without keeping a reference: a null player from MediaPlayer.create ends the
 * call silently, and the player releases itself on completion.
 */
package com.hyphenate.easecallkit.utils

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/**
 * Plays a raw sound once.
 */
object AudioPlayer {
    fun play(context: Context, @RawRes resId: Int) {
        val player = MediaPlayer.create(context, resId) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
