/*
 * Declares a ResponseParser for Any results without adding behavior.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class Data44Parser: ResponseParser<Any>()
