/*
 * A ResponseParser with Any as its result type; Data13Request passes a new instance to toParser.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class Data13Parser : ResponseParser<Any>()
