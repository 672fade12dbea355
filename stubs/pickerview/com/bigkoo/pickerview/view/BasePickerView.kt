// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview): the picker panel,
// shown at the bottom of the activity over a dimmed screen; a tap on the dimmed part closes it.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

abstract class BasePickerView(protected val context: Context) {
    protected val contentContainer = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        isClickable = true
    }
    private val rootView = FrameLayout(context).apply {
        setBackgroundColor(Color.parseColor("#60000000"))
        setOnClickListener { dismiss() }
        addView(contentContainer, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
    }

    val isShowing: Boolean get() = rootView.parent != null

    /**
     * Shown and dismissed at once here; the library's picker slides in and out with an animation.
     */
    fun show() {
        if (isShowing) return
        var c = context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        (c as Activity).findViewById<ViewGroup>(android.R.id.content)!!.addView(rootView, -1, -1)
    }

    fun dismiss() {
        (rootView.parent as? ViewGroup)?.removeView(rootView)
    }

    /** Cancel, title and submit in a row, as the default layouts show them. */
    protected fun titleBar(
        cancelText: String, cancelColor: Int, title: String, submitText: String, submitColor: Int,
        onSubmit: (View) -> Unit
    ): View {
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        fun text(s: String, color: Int) = TextView(context).apply {
            text = s
            setTextColor(color)
            gravity = Gravity.CENTER
            setPadding(pad, pad / 2, pad, pad / 2)
        }
        return LinearLayout(context).apply {
            addView(text(cancelText, cancelColor).apply { setOnClickListener { dismiss() } })
            addView(text(title, Color.BLACK), LinearLayout.LayoutParams(0, -2, 1f))
            addView(text(submitText, submitColor).apply { setOnClickListener { onSubmit(it) } })
        }
    }
}
