// Stand-in for BackgroundLibrary's BLImageView (com.noober.background): a plain AppCompatImageView; the library's
// bl_* background attributes are not read.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet

class BLImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.AppCompatImageView(context, attrs)
