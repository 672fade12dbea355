/*
 * Turns a thrown failure into an Error state on getData, using the code and message that the msg
 * and code extensions read from the exception.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

class GetDataErrorSuspend(private val model: MainViewModel) {
    suspend fun run(e: Throwable) {
        val string = e.msg
        val code = e.code
        model.getData.value = StateData.Error(code, string)
    }
}
