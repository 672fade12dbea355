/*
 * Does nothing; it can serve as an empty onStart step for Int flows.
 */
package com.project.nduyuanyuzhou.ui

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.onStartNoop() {
}
