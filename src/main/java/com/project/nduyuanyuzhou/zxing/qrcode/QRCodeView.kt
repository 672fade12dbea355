/*
 * Shows the camera picture in a SurfaceView with a ScanBoxView layered over it, and while spotting
 * hands each preview frame to the subclass's processData. startCamera and startSpotAndShowRect may
 * be called in either order, since each checks the state the other leaves: the preview starts
 * either as soon as the camera opens or when the surface is created, and the frame callback is
 * attached by whichever of the two runs second. Each frame first updates the dark or light report,
 * then is decoded, only inside the box mapped into frame coordinates when the box asks for that. A
 * decoded result clears spotting and detaches the callback, so one scan reports once; onDestroy
 * stops spotting, releases the camera and drops the delegate.
 */
package com.project.nduyuanyuzhou.zxing.qrcode

import android.content.Context
import android.graphics.Rect
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

/**
 * The device's back camera with a scan box over its picture. While spotting, each preview frame
 * is handed to processData; the first code found stops spotting and goes to the Delegate. With no
 * camera (or one that fails to open) the Delegate hears onScanQRCodeOpenCameraError.
 */
@Suppress("DEPRECATION")
abstract class QRCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.FrameLayout(context, attrs), Camera.PreviewCallback {

    interface Delegate {
        fun onScanQRCodeSuccess(result: String?)

        /** The picture turned dark (true) or light again (false). */
        fun onCameraAmbientBrightnessChanged(isDark: Boolean)

        fun onScanQRCodeOpenCameraError()
    }

    private val surface = SurfaceView(context)
    private val scanBoxView = ScanBoxView(context)
    private var camera: Camera? = null
    private var delegate: Delegate? = null
    /**
     * True from startSpotAndShowRect until a code is found or onDestroy; it gates both attaching
     * the callback and handling frames.
     */
    private var spotting = false
    /**
     * The last brightness reported, so the delegate hears only changes; it starts false, so a
     * first light frame reports nothing.
     */
    private var isDark = false

    init {
        addView(surface, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added second, the box is drawn over the picture; it stays hidden until
        // startSpotAndShowRect.
        addView(scanBoxView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        scanBoxView.visibility = View.GONE
        surface.holder.addCallback(object : SurfaceHolder.Callback {
            // A camera opened before the surface existed starts its preview here.
            override fun surfaceCreated(holder: SurfaceHolder) = startPreview()
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Only the preview stops; the camera stays open, and the next surfaceCreated
                // starts its preview again.
                camera?.stopPreview()
            }
        })
    }

    fun setDelegate(delegate: Delegate) {
        this.delegate = delegate
    }

    fun getScanBoxView(): ScanBoxView = scanBoxView

    fun startCamera() {
        // While a camera is open, a second call does nothing.
        if (camera != null) return
        try {
            // Thrown into the catch below, so a device with no camera reports the same error as a
            // failed open.
            if (Camera.getNumberOfCameras() == 0) throw IllegalStateException("no camera")
            camera = Camera.open().apply {
                val info = Camera.CameraInfo()
                Camera.getCameraInfo(0, info)
                setDisplayOrientation(info.orientation)
            }
            // When the surface already exists, no surfaceCreated will come, so the preview starts
            // here.
            if (surface.holder.surface?.isValid == true) startPreview()
            // Spotting that began before the camera opened gets its callback now.
            if (spotting) camera?.setPreviewCallback(this)
        } catch (e: Exception) {
            // Releases a camera that opened but failed in a later step, so the next startCamera
            // can open it again.
            camera?.release()
            camera = null
            delegate?.onScanQRCodeOpenCameraError()
        }
    }

    fun stopCamera() {
        camera?.apply {
            // The callback goes first, so no more frames reach onPreviewFrame.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    fun startSpotAndShowRect() {
        scanBoxView.visibility = View.VISIBLE
        spotting = true
        // With no camera yet, startCamera attaches the callback once it opens.
        camera?.setPreviewCallback(this)
    }

    fun onDestroy() {
        // Cleared first, so a frame still delivered returns at once.
        spotting = false
        stopCamera()
        delegate = null
    }

    private fun startPreview() {
        camera?.apply {
            setPreviewDisplay(surface.holder)
            startPreview()
        }
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera) {
        if (!spotting || data == null) return
        val size = camera.parameters.previewSize
        reportBrightness(data, size.width * size.height)
        val result = processData(data, size.width, size.height, if (scanBoxView.isOnlyDecodeScanBoxArea) boxInFrame(size.width, size.height) else null)
            ?: return
        // Spotting stays off until startSpotAndShowRect is called again.
        spotting = false
        camera.setPreviewCallback(null)
        delegate?.onScanQRCodeSuccess(result)
    }

    /** Decodes one frame (NV21, width x height), only within rect when it is given. */
    protected abstract fun processData(data: ByteArray, width: Int, height: Int, rect: Rect?): String?

    // the scan box mapped into the frame, which is turned a quarter against a portrait view
    private fun boxInFrame(frameWidth: Int, frameHeight: Int): Rect? {
        // Before layout there is no box to map, so the whole frame is decoded.
        if (width == 0 || height == 0) return null
        val b = scanBoxView.getBox()
        // When frame and view differ in orientation, view y becomes frame x and the distance from
        // the view's right edge becomes frame y. For a 1080 x 1920 view and a 1920 x 1080 frame,
        // box (189, 609, 891, 1311) maps to (609, 189, 1311, 891).
        val r = if ((frameWidth > frameHeight) != (width > height)) {
            Rect(b.top * frameWidth / height, (width - b.right) * frameHeight / width,
                b.bottom * frameWidth / height, (width - b.left) * frameHeight / width)
        } else {
            Rect(b.left * frameWidth / width, b.top * frameHeight / height, b.right * frameWidth / width, b.bottom * frameHeight / height)
        }
        // Clips the rect to the frame; with no overlap the result is null and the whole frame is
        // decoded.
        return if (r.intersect(0, 0, frameWidth, frameHeight)) r else null
    }

    private fun reportBrightness(data: ByteArray, pixels: Int) {
        if (pixels <= 0 || data.size < pixels) return
        var sum = 0L
        // Samples about 1000 luma bytes: 640 x 480 gives 307200 pixels and a step of 307.
        val step = maxOf(1, pixels / 1000)
        for (i in 0 until pixels step step) sum += data[i].toInt() and 0xFF
        // A mean sampled luma below 60 of 255 counts as dark.
        val dark = sum / (pixels / step) < 60
        if (dark != isDark) {
            isDark = dark
            delegate?.onCameraAmbientBrightnessChanged(dark)
        }
    }
}
