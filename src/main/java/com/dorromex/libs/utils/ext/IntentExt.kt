/*
 * Builds intents from key-value pairs and starts activities with them: both reified startActivity
 * functions make an Intent for the activity class T, fill it through fillIntentArguments and start
 * it from a Context or a Fragment.
 */
package com.dorromex.libs.utils.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Puts each pair into the intent as an extra of the value's type; returns the intent. */
fun Intent.fillIntentArguments(vararg params: Pair<String, Any?>): Intent {
    // Each value takes the putExtra overload of the first branch it matches, top to bottom, so
    // String wins over CharSequence and Parcelable over Serializable; a value of no listed type
    // throws IllegalArgumentException naming the key.
    params.forEach { (key, value) ->
        when (value) {
            // The cast picks one putExtra overload, since a bare null would be ambiguous; the key
            // is then present with a null value.
            null -> putExtra(key, null as Serializable?)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is String -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            is IntArray -> putExtra(key, value)
            is LongArray -> putExtra(key, value)
            is FloatArray -> putExtra(key, value)
            is DoubleArray -> putExtra(key, value)
            is CharArray -> putExtra(key, value)
            is ShortArray -> putExtra(key, value)
            is BooleanArray -> putExtra(key, value)
            is ByteArray -> putExtra(key, value)
            is Array<*> -> when {
                value.isArrayOf<String>() -> putExtra(key, value)
                value.isArrayOf<CharSequence>() -> putExtra(key, value)
                value.isArrayOf<Parcelable>() -> putExtra(key, value)
                else -> throw IllegalArgumentException("extra $key: array of ${value.javaClass.componentType?.name}")
            }
            else -> throw IllegalArgumentException("extra $key: ${value.javaClass.name}")
        }
    }
    // Returns the same intent so the call can be chained, as startActivity does.
    return this
}

/** The string extra [key], or [default] when there is none. */
fun Intent.getString(key: String, default: String): String = getStringExtra(key) ?: default

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java).fillIntentArguments(*params)
    // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context such
    // as the application.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    // requireContext throws IllegalStateException when the fragment is not attached.
    startActivity(Intent(requireContext(), T::class.java).fillIntentArguments(*params))
}
