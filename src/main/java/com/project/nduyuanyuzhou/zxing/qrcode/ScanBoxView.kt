/*
 * Draws a dimmed overlay with a clear centred square and white corner marks. getBox works the
 * square out from the current size on each call and is shared with QRCodeView, which maps it into
 * frame coordinates; QRCodeView also reads isOnlyDecodeScanBoxArea to choose the decode area.
 */
package com.project.nduyuanyuzhou.zxing.qrcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

/**
 * The scan box drawn over the camera picture: a centred square with corner marks, the rest dimmed.
 */
class ScanBoxView(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val box = Rect()

    /** With true, only the part of the picture inside the box is decoded. */
    var isOnlyDecodeScanBoxArea = false
        private set

    fun setOnlyDecodeScanBoxArea(onlyDecodeScanBoxArea: Boolean) {
        isOnlyDecodeScanBoxArea = onlyDecodeScanBoxArea
    }

    /** The box in this view's coordinates. */
    fun getBox(): Rect {
        // The side is 65% of the shorter edge: a 1080 x 1920 view gets side 702 and the box (189,
        // 609, 891, 1311).
        val side = (minOf(width, height) * 0.65f).toInt()
        // The same Rect is filled and returned on every call, so a caller that keeps it should
        // copy it.
        box.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
        return box
    }

    override fun onDraw(canvas: Canvas) {
        val r = getBox()
        paint.color = Color.parseColor("#66000000")
        // Top and bottom strips span the full width; the side strips only cover the box's height,
        // so no area is dimmed twice.
        canvas.drawRect(0f, 0f, width.toFloat(), r.top.toFloat(), paint)
        canvas.drawRect(0f, r.bottom.toFloat(), width.toFloat(), height.toFloat(), paint)
        canvas.drawRect(0f, r.top.toFloat(), r.left.toFloat(), r.bottom.toFloat(), paint)
        canvas.drawRect(r.right.toFloat(), r.top.toFloat(), width.toFloat(), r.bottom.toFloat(), paint)
        paint.color = Color.WHITE
        // Each corner arm is an eighth of the side long and 3 dp thick.
        val len = r.width() / 8f
        val t = 3 * resources.displayMetrics.density
        // Each corner carries signs that point its arms inward; min and max keep every rect's left
        // below its right when an arm runs in the negative direction.
        for ((x, y, dx, dy) in listOf(
            listOf(r.left, r.top, 1, 1), listOf(r.right, r.top, -1, 1),
            listOf(r.left, r.bottom, 1, -1), listOf(r.right, r.bottom, -1, -1)
        )) {
            canvas.drawRect(minOf(x.toFloat(), x + dx * len), minOf(y.toFloat(), y + dy * t), maxOf(x.toFloat(), x + dx * len), maxOf(y.toFloat(), y + dy * t), paint)
            canvas.drawRect(minOf(x.toFloat(), x + dx * t), minOf(y.toFloat(), y + dy * len), maxOf(x.toFloat(), x + dx * t), maxOf(y.toFloat(), y + dy * len), paint)
        }
    }
}
