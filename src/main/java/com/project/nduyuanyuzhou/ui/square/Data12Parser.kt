/*
 * Declares a response parser whose result type is left as Any.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class Data12Parser : ResponseParser<Any>()
