package com.project.nduyuanyuzhou.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Image loading (Glide) and picking (PictureSelector) shared by the screens.
 */
object ImageUtils {

    fun setImage(iv: ImageView, url: String?) {
        Glide.with(iv).load(url).into(iv)
    }

    @JvmName("setImageOf")
    fun ImageView.setImage(url: String?) = setImage(this, url)

    /**
     * Opens the gallery for up to max items of the given SelectMimeType; callBack gets the picks,
     * and nothing is called when the user backs out.
     */
    fun getImage(context: Context, mimeType: Int, max: Int, callBack: ImageCallBack) {
        PictureSelector.create(context)
            .openGallery(mimeType)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(max)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) callBack.onSuccess(result)
                }

                override fun onCancel() {}
            })
    }
}
