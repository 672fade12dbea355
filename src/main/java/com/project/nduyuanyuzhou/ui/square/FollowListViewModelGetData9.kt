/*
 * Builds a form POST from the given pairs and runs it through a flow whose start, error and
 * collect stages each receive this view model.
 */
package com.project.nduyuanyuzhou.ui.square

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

// Posts the user block request and publishes each result to getData9.
suspend fun FollowListViewModel.getData9(vararg params: Pair<String, *>) {
  // If params repeats a key, toMap keeps only the last pair's value for it.
  val await = RxHttp.postForm("Article/user_block").addAll(params.toMap())
    .toParser(FollowListViewModelGetData10Parser())

  flow(FollowListViewModelGetData9Producer(await))
    .onStart(FollowListViewModelGetData9OnStart(model = this))
    .catch(FollowListViewModelGetData9Catch("Article/user_block", model = this))
    .collect(FollowListViewModelGetData9Collector(model = this))
}
