/*
 * Sets the model's getData3 to Loading; the companion invoke allows calling
 * MyForwardViewModelGetData3Request3(model) like a function.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.state.StateData

class MyForwardViewModelGetData3Request3 {
    companion object {
        operator fun invoke(
                model: MyForwardViewModel
        ) {
            model.getData3.value = StateData.Loading
        }
    }
}
