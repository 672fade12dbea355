/*
 * Declares an empty ResponseParser subclass for Any results that adds no behaviour of its own.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class Amount41ResponseParser : ResponseParser<Any>() {
}
