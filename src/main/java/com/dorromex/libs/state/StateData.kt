package com.dorromex.libs.state

/**
 * State of a request as a screen observes it: Loading, then Success with the data or Error with
 * the code and message.
 */
sealed class StateData<out T> {

    /** Also callable as `StateData.Loading()`. */
    object Loading : StateData<Nothing>() {
        operator fun invoke() = this
    }

    data class Success<out T>(val data: T?) : StateData<T>()

    class Error<out T>(val code: String?, errorMsg: String?) : StateData<T>() {
        val msg: String? = errorMsg

        companion object {
            /** `StateData.Error(code = .., msg = ..)`. */
            operator fun <T> invoke(code: String?, msg: String?): Error<T> = Error(code, msg)
        }
    }
}
