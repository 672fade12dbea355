package com.dorromex.libs.net

import com.dorromex.libs.MVVMLibs
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser

/**
 * Reads the server's envelope (keys named by HttpConfig: code, msg, data) and gives the data as T,
 * the type argument of the concrete subclass (`object : ResponseParser<X>() {}`).
 *
 * A code other than the success code calls handlerNetworkError and throws ParseException with the
 * code and msg. An unreadable body or data throws ParseException with [PARSE_ERROR]. A success
 * without data gives msg when T is String, null otherwise.
 */
abstract class ResponseParser<T> protected constructor() : TypeParser<T>() {

    override fun onParse(response: Response): T {
        val config = MVVMLibs.httpConfig
        val body = response.body?.string().orEmpty()
        val envelope: JsonObject
        val code: Int
        try {
            envelope = JsonParser.parseString(body).asJsonObject
            code = envelope.get(config.getCode()).asInt
        } catch (e: Exception) {
            throw ParseException("", PARSE_ERROR)
        }
        val msg = envelope.get(config.getMsg())?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        if (code != config.getSuccessCode()) {
            postNetworkError(code)
            throw ParseException(code.toString(), msg)
        }
        val data: JsonElement? = envelope.get(config.getData())?.takeUnless { it.isJsonNull }
        @Suppress("UNCHECKED_CAST")
        if (type == String::class.java) {
            return (when {
                data == null -> msg
                data.isJsonPrimitive -> data.asString
                else -> data.toString()
            }) as T
        }
        if (data == null) {
            @Suppress("UNCHECKED_CAST")
            return null as T
        }
        try {
            return Gson().fromJson(data, type)
        } catch (e: Exception) {
            throw ParseException(code.toString(), PARSE_ERROR)
        }
    }

    companion object {
        /** Callers compare error messages with this exact text. */
        const val PARSE_ERROR = "数据解析失败,请检查数据是否正确"
    }
}
