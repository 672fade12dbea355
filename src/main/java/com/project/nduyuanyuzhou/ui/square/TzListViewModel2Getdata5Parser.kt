/*
 * Declares a ResponseParser for Any that adds nothing to the inherited parsing.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class TzListViewModel2Getdata5Parser : ResponseParser<Any>() {
}
