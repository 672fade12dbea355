/*
 * Parser that gives ResponseParser Any as its target type, so the parsed result stays untyped.
 */
package com.project.nduyuanyuzhou.ui.home

import com.dorromex.libs.net.ResponseParser

@Suppress("UNCHECKED_CAST")
class GetData2Parser : ResponseParser<Any>()
