// Stand-in for Banner 1.4's ImageLoader (com.youth.banner): makes and fills each page's image.
package com.youth.banner.loader

import android.content.Context
import android.widget.ImageView

abstract class ImageLoader {
    abstract fun displayImage(context: Context, path: Any?, imageView: ImageView)

    open fun createImageView(context: Context): ImageView =
        ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
}
