/*
 * Declares an empty parser subclass that fixes the response type to Any.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.net.ResponseParser

class Data2Parser : ResponseParser<Any>() {

}
