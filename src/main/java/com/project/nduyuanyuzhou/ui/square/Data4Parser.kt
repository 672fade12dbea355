/*
 * Declares a concrete response parser that produces untyped results.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class Data4Parser : ResponseParser<Any>()
