/*
 * Declares a named, empty subclass of ResponseParser whose result type is fixed to Any.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class GetData4ResponseParser: ResponseParser<Any>()
