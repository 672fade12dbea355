/*
 * Builds a header in code: a FrameLayout with a black back-arrow pinned to the start edge and a
 * black 17sp title centred across the whole bar width. Callers take the arrow from leftImageView
 * to attach clicks and set the text through setTitle.
 */
package com.dorromex.libs.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/** A bar with a back arrow on the left and a centred title. */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val left = ImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setColorFilter(Color.BLACK)
        scaleType = ImageView.ScaleType.CENTER
    }

    private val title = TextView(context).apply {
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        gravity = Gravity.CENTER
    }

    init {
        // 48dp in pixels, e.g. 144 px at density 3.0. It is the bar's minimum height and the
        // arrow's square size, and ScaleType.CENTER leaves the icon unscaled inside it.
        val size = (48 * resources.displayMetrics.density).toInt()
        minimumHeight = size
        addView(left, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun leftImageView(): ImageView = left

    fun setTitle(text: CharSequence?) {
        title.text = text
    }
}
