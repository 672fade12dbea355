// Stand-in for Tencent MMKV (com.tencent.mmkv), whose native store can't load on the JVM: the same
// key-value calls, kept in the app's SharedPreferences so values survive restarts.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val sp: SharedPreferences) {

    fun getString(key: String, defaultValue: String?): String? = sp.getString(key, defaultValue)
    fun getInt(key: String, defaultValue: Int): Int = sp.getInt(key, defaultValue)
    fun getLong(key: String, defaultValue: Long): Long = sp.getLong(key, defaultValue)

    fun putString(key: String, value: String?): MMKV = apply { sp.edit().putString(key, value).commit() }
    fun putInt(key: String, value: Int): MMKV = apply { sp.edit().putInt(key, value).commit() }
    fun putLong(key: String, value: Long): MMKV = apply { sp.edit().putLong(key, value).commit() }

    fun removeValueForKey(key: String) {
        sp.edit().remove(key).commit()
    }

    companion object {
        private var context: Context? = null
        private var default: MMKV? = null

        /** Must run before defaultMMKV(), as with the library; returns the store's directory. */
        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = default ?: MMKV(
            (context ?: throw IllegalStateException("You should Call MMKV.initialize() first."))
                .getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)
        ).also { default = it }
    }
}
