// Stand-in for BackgroundLibrary's BLConstraintLayout (com.noober.background): a plain ConstraintLayout; the library's
// bl_* background attributes are not read.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet

class BLConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.constraintlayout.widget.ConstraintLayout(context, attrs)
