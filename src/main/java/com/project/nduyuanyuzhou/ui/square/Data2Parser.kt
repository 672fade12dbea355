/*
 * A ResponseParser with Any as its result type; Data2Request passes a new instance to toParser.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class Data2Parser : ResponseParser<Any>()
