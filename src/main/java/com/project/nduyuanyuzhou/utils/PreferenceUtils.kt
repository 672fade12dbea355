/*
 * Reads and writes values in the private "preferences" file of App.context. putBoolean uses
 * apply(), which updates memory at once and writes to disk later. A key never written yields
 * defValue.
 */
package com.project.nduyuanyuzhou.utils

import android.content.Context
import com.project.nduyuanyuzhou.App

/**
 * App-wide flags kept in SharedPreferences, so they survive restarts.
 */
object PreferenceUtils {
    private val sp get() = App.context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getIntDefault(key: String, defValue: Int): Int = sp.getInt(key, defValue)
}
