// Stand-in for BackgroundLibrary's BLLinearLayout (com.noober.background): a plain LinearLayout; the library's
// bl_* background attributes are not read.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet

class BLLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.LinearLayout(context, attrs)
