package com.dorromex.libs.net

/** Function form of [code]: `it.getCode()`. */
fun Throwable.getCode(): String = code

/** Function form of [code]: `getCode(it)`. */
@JvmName("codeOf")
fun getCode(throwable: Throwable): String = throwable.code
