/*
 * Sets getList2 to loading before the Articletags/list request emits anything.
 */
package com.project.nduyuanyuzhou.ui.post

import com.dorromex.libs.state.StateData

class PostViewModelGetList2OnStart(private val viewModel: PostViewModel) {
    suspend operator fun invoke() {
        viewModel.getList2.value = StateData.Loading
    }
}
