package com.project.nduyuanyuzhou.ui.heart

import com.dorromex.libs.state.StateData

/**
 * Only posts Loading to the card-list state; it sends no request itself.
 */
internal class HeartMatchLoading(private val viewModel: HeartMatchViewModel)  {

    suspend operator fun invoke() {
        viewModel._matchLiveData.setValue(StateData.Loading)
    }
}
