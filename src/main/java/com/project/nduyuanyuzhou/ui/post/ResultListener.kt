/*
 * Receives gallery picks for PostActivity2. It appends them to imageList, refreshes the grid,
 * shows loading and starts upload2ossImageList2 at index 0. A null result or a cancel changes
 * nothing.
 */
package com.project.nduyuanyuzhou.ui.post

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** Picked images join the grid and are uploaded one after another. */
class ResultListener(private val activity: PostActivity2) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.let {
            activity.imageList.addAll(it)
            activity.adapter.notifyDataSetChanged()
            activity.showLoading()
            activity.upload2ossImageList2(it, 0)
        }
    }

    override fun onCancel() {}
}
