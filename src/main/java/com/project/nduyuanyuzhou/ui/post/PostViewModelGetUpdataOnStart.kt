/*
 * Sets getUpdata to loading before the Article/add request emits a result.
 */
package com.project.nduyuanyuzhou.ui.post

import com.dorromex.libs.state.StateData

class PostViewModelGetUpdataOnStart(private val viewModel: PostViewModel) {
    suspend operator fun invoke() {
        viewModel.getUpdata.value = StateData.Loading
    }
}
