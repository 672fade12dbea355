/*
 * Runs once the permission request succeeds and opens PictureSelector's gallery for videos only,
 * with Glide thumbnails, video preview, a camera entry and SandboxFileEngine copying the pick. The
 * result fills PostActivity2's imageList and grid, then goes to upload2ossImageList. Cancelling
 * changes nothing.
 */
package com.project.nduyuanyuzhou.ui.post

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.project.nduyuanyuzhou.utils.GlideEngine
import selrevio.mybaseproject.net.PremissionCallBack

/** Picks one video of up to 10 seconds; it replaces whatever was picked before. */
class SingleImagePermission(private val activity: PostActivity2) : PremissionCallBack {
    override fun onSuccess() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .isPreviewVideo(true)
            .setRecordVideoMaxSecond(10)
            .setSandboxFileEngine(SandboxFileEngine())
            .isDisplayCamera(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        activity.imageList.clear()
                        activity.imageList.addAll(it)
                        activity.adapter.notifyDataSetChanged()
                        // Unlike the image path, the whole list is passed at once and no loading
                        // is shown here.
                        activity.upload2ossImageList(it)
                    }
                }

                override fun onCancel() {}
            })
    }
}
