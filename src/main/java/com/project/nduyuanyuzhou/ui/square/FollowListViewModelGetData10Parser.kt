/*
 * Parses requestData10 responses with the shared ResponseParser, typed as Any.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

internal class FollowListViewModelGetData10Parser : ResponseParser<Any>()
