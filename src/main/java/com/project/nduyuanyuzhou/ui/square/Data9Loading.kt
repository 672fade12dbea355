/*
 * Marks FollowListViewModel's getData9 as Loading when a request begins.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData

internal class Data9Loading(private val viewModel: FollowListViewModel) {
    fun onStart() {
        viewModel.getData9.value = StateData.Loading
    }
}
