/*
 * ResponseParser specialised to Any, leaving the parsed result untyped for its caller.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

internal class FollowListViewModelGetData2Parser : ResponseParser<Any>()
