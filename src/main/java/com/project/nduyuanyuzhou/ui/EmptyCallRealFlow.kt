/*
 * Emits nothing and returns at once, so a flow built on it completes empty.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.bean.CallRealData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<CallRealData>.emptyCallRealFlow() {
}
