package com.dorromex.libs.utils

import android.content.Context
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Text whose parts are styled in a chain: [first] picks the first occurrence of a part, and
 * [textColor] and [onClick] apply to the picked part.
 */
class SpannableStringUtils(private val context: Context, text: CharSequence) : SpannableStringBuilder(text) {

    private var start = -1
    private var end = -1

    fun first(part: String): SpannableStringUtils {
        start = toString().indexOf(part)
        end = if (start < 0) -1 else start + part.length
        return this
    }

    fun textColor(@ColorRes color: Int): SpannableStringUtils {
        if (start >= 0) setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /** Makes the picked part clickable in [view]; it keeps its colour and has no underline. */
    fun onClick(view: TextView, block: () -> Unit): SpannableStringUtils {
        view.movementMethod = LinkMovementMethod.getInstance()
        if (start >= 0) setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = block()
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
