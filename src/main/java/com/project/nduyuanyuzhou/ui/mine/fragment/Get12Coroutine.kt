/*
 * Fetches the article count by posting params as a form to get_article_nums and parsing the reply
 * into FjBeanX. It then walks viewModel.getData12 through Loading and then Success or Error, using
 * Request12Collector and Request12Error.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBeanX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class Get12Coroutine(val params: Array<out Pair<String, Any>>, val viewModel: MyReleaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val await = RxHttp.postForm("/Article/get_article_nums")
                .addAll(params.toMap())
                .toParser(MyReleaseViewModelGetData12Parser())
        // onStart runs before the flow body, so Loading is set before await() suspends; catch
        // handles only upstream failures, not exceptions thrown inside the collector.
        flow<FjBeanX> { emit(await.await()) }
                .onStart { viewModel.getData12.value = StateData.Loading }
                .catch { Request12Error("/Article/get_article_nums", viewModel).invoke(this, it) }
                .collect(Request12Collector(viewModel))
    }
}
