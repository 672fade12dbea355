/*
 * Renders text as a square black-on-white QR bitmap through ZXing's QRCodeWriter, with a
 * one-module margin and UTF-8 text, copying the bit matrix one pixel per cell; any content or size
 * the writer rejects gives null.
 */
package com.project.nduyuanyuzhou.zxing.view

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeEncoder {
    /** A size x size black-on-white QR code of content, made with ZXing; null if it can't be. */
    @JvmStatic
    fun syncEncodeQRCode(content: String, size: Int): Bitmap? = try {
        val matrix = QRCodeWriter().encode(
            content, BarcodeFormat.QR_CODE, size, size,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        )
        // Index it maps to column it % size and row it / size, the row-major order createBitmap
        // expects; with size 200, index 401 is column 1, row 2.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    } catch (e: WriterException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
}
