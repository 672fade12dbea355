package com.project.nduyuanyuzhou.ui.post

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.project.nduyuanyuzhou.utils.GlideEngine
import selrevio.mybaseproject.net.PremissionCallBack

/** Picks up to 4 images, less those already in the grid. */
class MultiImagePermission(private val activity: PostActivity2) : PremissionCallBack {
    override fun onSuccess() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(activity.imageNum - activity.imageList.size)
            .setSandboxFileEngine(SandboxFileEngine())
            .isDisplayCamera(true)
            .forResult(ResultListener(activity))
    }
}
