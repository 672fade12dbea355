/*
 * Sets getData7 to Loading so observers see a request in progress.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.state.StateData

suspend fun
        SquareDetailViewModel2.squareDetailViewModel2GetData7Request3() {
    getData7.value = StateData.Loading
}
