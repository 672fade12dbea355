package com.project.nduyuanyuzhou.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

object TextViewSpanUtil {
    /**
     * Shows text cut to maxLines and ending in "…" plus a tappable expandText that shows the whole
     * text; with expanded true, or when the text fits, the whole text is shown.
     */
    fun toggleEllipsize(
        context: Context, textView: TextView, maxLines: Int, text: String?, expandText: String, expanded: Boolean
    ) {
        val full = text ?: ""
        textView.text = full
        if (expanded) return
        // the line breaks are known only once the view is laid out
        textView.post {
            val layout = textView.layout ?: return@post
            if (layout.lineCount <= maxLines || textView.text.toString() != full) return@post
            val tail = "…$expandText"
            val lastLineStart = layout.getLineStart(maxLines - 1)
            val room = textView.width - textView.totalPaddingLeft - textView.totalPaddingRight - textView.paint.measureText(tail)
            var end = layout.getLineEnd(maxLines - 1)
            while (end > lastLineStart && textView.paint.measureText(full, lastLineStart, end) > room) end--
            val shown = SpannableString(full.substring(0, end).trimEnd('\n') + tail)
            shown.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) =
                    toggleEllipsize(context, textView, maxLines, text, expandText, true)

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#576B95")
                }
            }, shown.length - expandText.length, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = shown
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
