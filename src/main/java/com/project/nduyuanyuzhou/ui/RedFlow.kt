/*
 * Wraps an Await as a flow that emits its awaited value on collection.
 */
package com.project.nduyuanyuzhou.ui

import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun Await<Any>.redFlow() = flow { emit(await()) }
