package com.dorromex.libs.net

/** Function form of [msg]: `it.getMsg()`. */
fun Throwable.getMsg(): String = msg

/** Function form of [msg]: `getMsg(it)`. */
@JvmName("msgOf")
fun getMsg(throwable: Throwable): String = throwable.msg
