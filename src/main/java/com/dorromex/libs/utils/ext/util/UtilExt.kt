package com.dorromex.libs.utils.ext.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Closes the soft keyboard of [activity]. */
fun hideSoftInput(activity: Activity) {
    val view = activity.currentFocus ?: activity.window.decorView
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/** Closes the soft keyboard of this activity. */
@JvmName("hideSoftInputOf")
fun Activity.hideSoftInput() = hideSoftInput(this)

/** The value as JSON. */
fun Any?.toJson(): String = GsonUtils.INSTANCE.toJson(this)
