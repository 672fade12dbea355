/*
 * Declares a ResponseParser subclass that parses responses as Any.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class TzListViewModelGetData2Parser : ResponseParser<Any>()
