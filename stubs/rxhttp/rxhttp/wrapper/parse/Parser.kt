// Stand-in for RxHttp's rxhttp.wrapper.parse.Parser (RxHttp is not served here).
package rxhttp.wrapper.parse

import okhttp3.Response

interface Parser<T> {
    fun onParse(response: Response): T
}
