/*
 * Adds an empty onStart stage, so values pass through unchanged.
 */
package com.project.nduyuanyuzhou.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

fun <T> Flow<T>.delayAdTimeOnStart() = onStart { }
