/*
 * Sets the view model's getData4 state to Loading when called.
 */
package com.project.nduyuanyuzhou.ui.home

import com.dorromex.libs.state.StateData

class LoadingSetter(private val viewModel: NearbyDynamicsViewModel) {
    fun onStart() {
        viewModel.getData4.value = StateData.Loading
    }
}
