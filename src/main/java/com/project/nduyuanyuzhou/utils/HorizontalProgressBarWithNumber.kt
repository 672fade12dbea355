/*
 * Draws a pink bar up to the current progress, the percentage label just after it, and a grey bar
 * for the rest, all centered vertically. setProgress clamps the value and redraws, and onMeasure
 * asks for the taller of the text and the bar, plus padding.
 */
package com.project.nduyuanyuzhou.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * A horizontal bar filled up to progress (0 to max) with the percentage written at the end of the
 * filled part.
 */
class HorizontalProgressBarWithNumber @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val barHeight = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    var max = 100
    private var progress = 0

    fun setProgress(progress: Int) {
        // Clamped against max as it is now; changing max later does not re-clamp a stored value.
        this.progress = progress.coerceIn(0, max)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (paint.descent() - paint.ascent()).coerceAtLeast(barHeight).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val text = "$progress%"
        val textWidth = paint.measureText(text)
        val gap = barHeight
        // The label and gap are kept out of the bar's span so the label still fits at 100%.
        // Example: width 300, no padding, label 30, gap 8 gives usable 262, and progress 50 gives
        // reached 131.
        val usable = width - paddingLeft - paddingRight - textWidth - gap
        val reached = usable * progress / max
        val centerY = height / 2f
        val left = paddingLeft.toFloat()
        paint.color = Color.parseColor("#FF4A8C")
        canvas.drawRect(left, centerY - barHeight / 2, left + reached, centerY + barHeight / 2, paint)
        // The label starts half a gap after the filled bar. Subtracting the mean of ascent and
        // descent from centerY centers the text on the bar.
        canvas.drawText(text, left + reached + gap / 2, centerY - (paint.ascent() + paint.descent()) / 2, paint)
        paint.color = Color.parseColor("#E5E5E5")
        // The grey remainder starts after the label and a full gap, and is skipped once no room is
        // left.
        val restStart = left + reached + textWidth + gap
        if (restStart < width - paddingRight) {
            canvas.drawRect(restStart, centerY - barHeight / 2, (width - paddingRight).toFloat(), centerY + barHeight / 2, paint)
        }
    }
}
