/*
 * Sets the view model's _superLikeLiveData to Loading when invoked, and does nothing else.
 */
package com.project.nduyuanyuzhou.ui.heart

import com.dorromex.libs.state.StateData

internal class HeartMatchSuperLikeLoading(private val viewModel: HeartMatchViewModel)  {

    suspend operator fun invoke() {
        viewModel._superLikeLiveData.setValue(StateData.Loading)
    }
}
