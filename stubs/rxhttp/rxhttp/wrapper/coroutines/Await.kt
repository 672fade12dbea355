// Stand-in for RxHttp's rxhttp.wrapper.coroutines.Await (RxHttp is not served here).
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
