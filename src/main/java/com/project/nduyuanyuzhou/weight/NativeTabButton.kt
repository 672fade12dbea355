package com.project.nduyuanyuzhou.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * One button of the main screen's bottom tab bar.
 */
class NativeTabButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
