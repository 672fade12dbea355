package com.project.nduyuanyuzhou.ui.post

/** The add cell of the image grid opens the picker. */
class ImageAddAction(private val activity: PostActivity2) : () -> Unit {
    override fun invoke() = activity.add()
}
