package com.dorromex.libs.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dorromex.libs.utils.ext.util.GsonUtils

/** Click listener that ignores clicks coming less than [time] ms after the last one it took. */
fun <T : View> T.clickWithTrigger(time: Long = 600, onClick: (T) -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= time) {
            last = now
            onClick(this)
        }
    }
}

fun <T : View> T.click(block: (T) -> Unit) = setOnClickListener { block(this) }

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun visible(vararg views: View) = views.forEach { it.visible() }

fun gone(vararg views: View) = views.forEach { it.gone() }

/** Loads [src] (URL, file path, Uri, Bitmap, drawable id ...) with Glide; [placeHolder] shows meanwhile and on failure. */
fun ImageView.load(src: Any?, placeHolder: Int = 0) {
    val request = Glide.with(this).load(src)
    if (placeHolder != 0) request.placeholder(placeHolder).error(placeHolder)
    request.into(this)
}

/** Loads [src] with Glide, as [load]. */
fun ImageView.setImageResource(src: Any?) = load(src)

/** Runs [block] on the main thread: at once when already there, else posted. */
fun Any.runOnUIThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("colorOf")
fun color(context: Context, @ColorRes id: Int): Int = context.color(id)

fun TextView.textString(): String = text.toString()

fun TextView.textStringTrim(): String = text.toString().trim()

/** The value as JSON. */
fun Any?.toJson(): String = GsonUtils.INSTANCE.toJson(this)
