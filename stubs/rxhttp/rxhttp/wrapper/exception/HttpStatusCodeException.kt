// Stand-in for RxHttp's rxhttp.wrapper.exception.HttpStatusCodeException (RxHttp is not served
// here): a response whose HTTP status is not 2xx.
package rxhttp.wrapper.exception

import java.io.IOException

class HttpStatusCodeException(val statusCode: Int, message: String?) : IOException("$statusCode $message")
