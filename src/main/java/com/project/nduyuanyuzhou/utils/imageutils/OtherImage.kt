/*
 * Implements IImageProcessor by opening PictureSelector's image-only gallery with the shared Glide
 * engine, capped at maxNumber picks and showing the camera entry when isCamera is set. A finished
 * pick reaches callback.onSuccess as a list of each item's availablePath. Backing out reaches
 * callback.onError with "cancel".
 */
package com.project.nduyuanyuzhou.utils.imageutils

import android.app.Activity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.project.nduyuanyuzhou.utils.GlideEngine
import selrevio.mybaseproject.net.ICallBack
import selrevio.mybaseproject.net.IImageProcessor

/**
 * The image processor MyInfo1Activity gives ImageHelper: picks up to maxNumber images from the
 * gallery (with the camera entry when isCamera) and reports their paths.
 */
class OtherImage : IImageProcessor {
    override fun getImage(maxNumber: Int, getType: Int, isCamera: Boolean, context: Activity, callback: ICallBack) {
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxNumber)
            .isDisplayCamera(isCamera)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result is passed on as an empty list, not as an error.
                    callback.onSuccess(ArrayList(result.orEmpty().map { it.availablePath }))
                }

                override fun onCancel() {
                    callback.onError("cancel")
                }
            })
    }
}
