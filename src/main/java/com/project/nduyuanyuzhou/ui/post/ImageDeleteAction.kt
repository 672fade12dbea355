package com.project.nduyuanyuzhou.ui.post

/** Removes the image at the tapped position. */
class ImageDeleteAction(private val activity: PostActivity2) : (Int) -> Unit {
    override fun invoke(position: Int) = activity.delete(position)
}
