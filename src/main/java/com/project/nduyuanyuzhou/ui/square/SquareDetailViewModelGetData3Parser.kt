/*
 * Declares a ResponseParser for Any, so a response is parsed without a specific bean type.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

internal class SquareDetailViewModelGetData3Parser : ResponseParser<Any>()
