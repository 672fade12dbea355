// Stand-in for RxHttp's rxhttp.wrapper.exception.ParseException (RxHttp is not served here): a
// response that the parser refused, with the server's code and message.
package rxhttp.wrapper.exception

import java.io.IOException

class ParseException(val errorCode: String, message: String?) : IOException(message)
