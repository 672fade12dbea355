// Stand-in for RxHttp's rxhttp.wrapper.parse.SimpleParser (RxHttp is not served here): the whole
// body as T (the text itself for String, else read by Gson).
package rxhttp.wrapper.parse

import com.google.gson.Gson
import okhttp3.Response

abstract class SimpleParser<T> protected constructor() : TypeParser<T>() {

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        val body = response.body?.string().orEmpty()
        return if (type == String::class.java) body as T else Gson().fromJson(body, type)
    }
}
