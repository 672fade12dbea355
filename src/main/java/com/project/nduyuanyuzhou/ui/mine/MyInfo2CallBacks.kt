package com.project.nduyuanyuzhou.ui.mine

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.project.nduyuanyuzhou.ui.post.SandboxFileEngine
import com.project.nduyuanyuzhou.utils.GlideEngine
import selrevio.mybaseproject.net.PremissionCallBack

/** Once the camera permission is granted, picks one image and uploads it into [slot] of MyInfo2Activity.scImage. */
open class CertificateCallBack(private val activity: MyInfo2Activity, private val slot: Int) : PremissionCallBack {
    override fun onSuccess() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .isDisplayCamera(true)
            .setSandboxFileEngine(SandboxFileEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        activity.showLoading()
                        activity.scImage(result[0].availablePath, slot)
                    }
                }

                override fun onCancel() {}
            })
    }
}

/** The marriage document (family book or divorce certificate). */
class ivScCallBack(activity: MyInfo2Activity) : CertificateCallBack(activity, -1)

class ivXxCallBack(activity: MyInfo2Activity) : CertificateCallBack(activity, 0)

class ivImageCallBack(activity: MyInfo2Activity) : CertificateCallBack(activity, 1)

class tvCarCallBack(activity: MyInfo2Activity) : CertificateCallBack(activity, 2)
