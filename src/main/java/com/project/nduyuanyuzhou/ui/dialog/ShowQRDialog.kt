/*
 * Shows a centred card with a user's nickname, province and city, and avatar, plus a QR code
 * generated from the username; the close icon dismisses it. Each field falls back to an empty
 * string when data or that field is null.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.load
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.QRInfoData
import com.project.nduyuanyuzhou.databinding.DialogShowQrBinding
import com.project.nduyuanyuzhou.zxing.view.QRCodeEncoder

class ShowQRDialog(private val mContext: Context, private val data: QRInfoData?) :
    CenterPopupView(mContext) {
    private lateinit var mBinding: DialogShowQrBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogShowQrBinding.bind(popupImplView)

        mBinding.nicknameTv.text = String.format("%s", data?.nickname ?: "")
        mBinding.locationTv.text = String.format("%s %s",data?.province?:"",data?.city?:"")
        mBinding.avatarIv.load(data?.avatar ?: "")

        //生成二维码
        val bitmap = QRCodeEncoder.syncEncodeQRCode(
            data?.username ?: "", (ScreenUtils.getScreenWidth() * 0.9 * 0.74).toInt()
        )


        // The QR bitmap side is 0.9 * 0.74 of the screen width, so a screen 1080 px wide gives 719
        // px.
        mBinding.qrIv.load(bitmap)

        mBinding.closeIv.clickWithTrigger {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_show_qr
    }
}
