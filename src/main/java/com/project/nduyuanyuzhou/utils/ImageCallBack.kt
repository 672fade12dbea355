/*
 * Single-method callback that receives a mutable list of LocalMedia items.
 */
package com.project.nduyuanyuzhou.utils

import com.luck.picture.lib.entity.LocalMedia

interface ImageCallBack {
    fun onSuccess(image: MutableList<LocalMedia>)
}
