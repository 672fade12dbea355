package com.project.nduyuanyuzhou.ui.post

import com.luck.picture.lib.entity.LocalMedia

/** A tap on an image goes to the screen with its position and the screen's image list. */
class ImageMoveAction(private val activity: PostActivity2) : (Int, MutableList<LocalMedia>) -> Unit {
    override fun invoke(position: Int, data: MutableList<LocalMedia>) =
        activity.itemClick(position, activity.imageList)
}
