// Stand-in for RxLife-Coroutine's rxLifeScope (RxLife is not served here): launches on the
// ViewModel's viewModelScope, so the work is cancelled when the ViewModel is cleared. A failure
// inside the block goes to onError (or the log) instead of crashing the app.
package androidx.lifecycle

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

val ViewModel.rxLifeScope: RxLifeScope
    get() = RxLifeScope(viewModelScope)

class RxLifeScope(private val scope: CoroutineScope) {

    /** `rxLifeScope.launch { }`: a trailing lambda is the block. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, null, null, null)

    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null,
    ): Job = scope.launch {
        try {
            onStart?.invoke()
            coroutineScope(block)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            onError?.invoke(e) ?: Log.e("RxLifeScope", "launch failed", e)
        } finally {
            onFinally?.invoke()
        }
    }
}
