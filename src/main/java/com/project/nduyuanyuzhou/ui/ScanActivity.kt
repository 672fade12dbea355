/*
 * Scans a QR code with the camera and, when the result is non-empty, opens the add-friend screen
 * with the decoded text and closes itself. The camera preview runs from onResume to onStop. The
 * activity registers itself as the scan view's delegate, so decode results reach
 * onScanQRCodeSuccess. A separate observer maps the view model's getData5 states to loading, toast
 * and finish.
 */
package com.project.nduyuanyuzhou.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import androidx.lifecycle.Observer
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityScanBinding
import com.project.nduyuanyuzhou.ui.message.AddFriendActivity
import com.project.nduyuanyuzhou.ui.message.AddFriendViewModel
import com.project.nduyuanyuzhou.zxing.qrcode.QRCodeView

class ScanActivity : BaseVMActivity<AddFriendViewModel, ActivityScanBinding>(), QRCodeView.Delegate {
    override fun onResume() {
        super.onResume()
        // This runs on every resume because onStop stops the camera, so returning to the screen
        // has to reopen it before spotting starts again.
        binding.scanView.startCamera()
        binding.scanView.startSpotAndShowRect()
    }

    override fun onStop() {
        binding.scanView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        binding.scanView.onDestroy()
        super.onDestroy()
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.scanView.setDelegate(this)
        // Decoding is limited to the scan-box area of the preview rather than the whole camera
        // frame.
        binding.scanView.getScanBoxView().setOnlyDecodeScanBoxArea(true)
    }

    override fun startObserve() {
        super.startObserve()
        val builder = ResultBuilder<Any?>()
        builder.onLoading = {
            showLoading()
        }
        builder.onError = { code, msg ->
            dismissLoading()
            toast(msg)
        }
        // A successful request closes the screen after dismissing the loading indicator that
        // onLoading showed.
        builder.onSuccess = { data ->
            dismissLoading()
            finish()
        }
        // dispatch each state to the matching builder callback
        vm.getData5.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
                else -> {}
            }
        })
    }

    private fun vibrate() {
        (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(200)
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // The phone vibrates for 200 ms as soon as any code is decoded, even before the result is
        // checked.
        vibrate()
        showLoading()
        // A null or empty result dismisses the loading indicator just shown, shows a toast and
        // returns, so the activity stays open.
        if (result.isNullOrEmpty()) {
            dismissLoading()
            toast("二维码信息为空,请重新生成")
            return
        }
        // The decoded text is passed on unchanged, and finishing here means Back from the
        // add-friend screen does not return to the scanner.
        AddFriendActivity.launcher(this, result)
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

    override fun onScanQRCodeOpenCameraError() {
        toast("无效二维码")
    }

    companion object {
        @JvmStatic
        fun launcher(context: Context) {
            val intent = Intent(context, ScanActivity::class.java)
            context.startActivity(intent)
        }
    }
}
