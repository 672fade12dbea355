// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a column of choices; the
// middle row is the chosen one, and dragging moves the choices by whole rows.
package com.contrarywind.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var downY = 0f
    private var dragStartItem = 0
    private var dragging = false

    var items: List<String> = emptyList()
        set(value) {
            field = value
            currentItem = currentItem
            invalidate()
        }

    /** The chosen row; a change is reported to onItemSelected (at the end of a drag). */
    var currentItem = 0
        set(value) {
            val v = value.coerceIn(0, (items.size - 1).coerceAtLeast(0))
            val changed = v != field
            field = v
            invalidate()
            if (changed && !dragging) onItemSelected?.invoke(v)
        }

    var onItemSelected: ((Int) -> Unit)? = null
    var label: String? = null
    var isCenterLabel = false
    var lineSpacingMultiplier = 2f
    var textSizeSp = 18f

    private val textPx get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, resources.displayMetrics)
    private val rowHeight get() = textPx * lineSpacingMultiplier.coerceAtLeast(1.2f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((rowHeight * VISIBLE_ROWS).roundToInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        paint.textSize = textPx
        val centerY = height / 2f
        for (row in -VISIBLE_ROWS / 2..VISIBLE_ROWS / 2) {
            val text = items.getOrNull(currentItem + row) ?: continue
            paint.color = if (row == 0) Color.parseColor("#333333") else Color.parseColor("#AAAAAA")
            val shown = if (label != null && (!isCenterLabel || row == 0)) text + label else text
            canvas.drawText(shown, width / 2f, centerY + row * rowHeight - (paint.ascent() + paint.descent()) / 2, paint)
        }
        paint.color = Color.parseColor("#DDDDDD")
        canvas.drawLine(0f, centerY - rowHeight / 2, width.toFloat(), centerY - rowHeight / 2, paint)
        canvas.drawLine(0f, centerY + rowHeight / 2, width.toFloat(), centerY + rowHeight / 2, paint)
    }

    /**
     * No fling here: the wheel stops at the row under the finger when it lifts, while the
     * library's wheel keeps scrolling after a fling before settling.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                dragStartItem = currentItem
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> currentItem = dragStartItem + ((downY - event.y) / rowHeight).roundToInt()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (currentItem != dragStartItem) onItemSelected?.invoke(currentItem)
            }
        }
        return true
    }

    private companion object {
        const val VISIBLE_ROWS = 5
    }
}
