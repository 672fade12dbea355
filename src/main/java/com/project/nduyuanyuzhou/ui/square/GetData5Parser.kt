/*
 * Declares a parser for Any-typed responses that adds nothing to ResponseParser.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class GetData5Parser : ResponseParser<Any>()
