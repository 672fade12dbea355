/*
 * Relays each StateData value from the getData3 LiveData to the matching ResultBuilder callback:
 * Loading, Success with its data, or Error with code and message.
 */
package com.project.nduyuanyuzhou.ui.message

import androidx.lifecycle.Observer
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData

class GroupryActivityStartObserveInlinedObserveState1<T>(
    private val result: ResultBuilder<T>,
) : Observer<StateData<T>?> {
    override fun onChanged(it: StateData<T>?) {
        when(it){
            is StateData.Loading->result.onLoading.invoke()
            is StateData.Success->result.onSuccess.invoke(it.data)
            is StateData.Error->result.onError.invoke(it.code,it.msg)
            // A null value is ignored.
            null->{}
        }
    }
}
