/*
 * Draws a full grey ring and, over it, a pink arc from 12 o'clock whose sweep is progress/max of
 * 360 degrees. progress is volatile and setProgress uses postInvalidate, so a value set on a
 * worker thread is seen by the next onDraw on the UI thread.
 */
package com.project.nduyuanyuzhou.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring filled clockwise from the top in proportion to progress (0 to max). setProgress may be
 * called from any thread.
 */
class CircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val strokeWidth = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
    }
    private val oval = RectF()
    var max = 100

    @Volatile
    private var progress = 0

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, max)
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val half = strokeWidth / 2
        // Inset by half the stroke so the ring's outer edge stays inside the view.
        oval.set(half, half, width - half, height - half)
        paint.color = Color.parseColor("#E5E5E5")
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = Color.parseColor("#FF4A8C")
        // For example, progress 25 of 100 sweeps 90 degrees, ending at 3 o'clock.
        canvas.drawArc(oval, -90f, 360f * progress / max, false, paint)
    }
}
