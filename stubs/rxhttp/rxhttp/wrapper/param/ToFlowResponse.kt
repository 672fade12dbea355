// Stand-in for the toFlowResponse extension that rxhttp-compiler generates from the project's
// @Parser(name = "Response") parser, com.dorromex.libs.net.ResponseParser (RxHttp is not served
// here): a cold flow that sends the request when collected and emits the envelope's data.
package rxhttp.wrapper.param

import com.dorromex.libs.net.ResponseParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.toParser

inline fun <reified T> RxHttp<*>.toFlowResponse(): Flow<T> {
    val await = toParser(object : ResponseParser<T>() {})
    return flow { emit(await.await()) }
}
