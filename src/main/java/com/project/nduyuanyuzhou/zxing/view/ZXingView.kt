/*
 * Supplies QRCodeView's decode step with one ZXing MultiFormatReader, limited to QR codes, trying
 * harder and reading text as UTF-8. Each frame's luminance is cropped to the given rect or the
 * whole frame, binarized and decoded; a frame with no code gives null.
 */
package com.project.nduyuanyuzhou.zxing.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.project.nduyuanyuzhou.zxing.qrcode.QRCodeView

/**
 * The QR scanner view: frames are decoded with ZXing.
 */
class ZXingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    QRCodeView(context, attrs) {
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(
            DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
            DecodeHintType.TRY_HARDER to true,
            DecodeHintType.CHARACTER_SET to "UTF-8"
        ))
    }

    override fun processData(data: ByteArray, width: Int, height: Int, rect: Rect?): String? {
        // With no rect, the crop is the whole frame.
        val r = rect ?: Rect(0, 0, width, height)
        val source = PlanarYUVLuminanceSource(data, width, height, r.left, r.top, r.width(), r.height(), false)
        return try {
            // decodeWithState uses the hints set once above, instead of passing them on every
            // frame.
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } finally {
            // Runs after every attempt, found or not, so no state carries over to the next frame.
            reader.reset()
        }
    }
}
