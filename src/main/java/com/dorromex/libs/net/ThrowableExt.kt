package com.dorromex.libs.net

import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

/**
 * The code of a failed request: the envelope code for ParseException, the HTTP status for a
 * failed status, "-1" for anything else (no connection, timeout ...).
 */
val Throwable.code: String
    get() = when (this) {
        is ParseException -> errorCode
        is HttpStatusCodeException -> statusCode.toString()
        else -> "-1"
    }

/** The message of a failed request: the envelope msg for ParseException, else the exception's. */
val Throwable.msg: String
    get() = message.orEmpty()
