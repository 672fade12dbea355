/*
 * An empty ResponseParser subclass whose result type is fixed to Any.
 */
package com.project.nduyuanyuzhou.ui.home

import com.dorromex.libs.net.ResponseParser

class Data9ResponseParser : ResponseParser<Any>()
