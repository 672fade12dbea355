package com.dorromex.libs.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.dorromex.libs.MVVMLibs

/** The application context. */
fun getContext(): Context = MVVMLibs.app

/** Shows [msg] as a short toast, from any thread; nothing for null or empty text. */
fun toast(msg: String?) {
    if (msg.isNullOrEmpty()) return
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show() }
    }
}

/** `msg.toast()`. */
@JvmName("toastText")
fun String?.toast() = toast(this)
