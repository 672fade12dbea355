/*
 * Declares a parser for response bodies whose result type is left as Any.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.net.ResponseParser

class MyForwardViewModelGetData3Request1 :
        ResponseParser<Any>()
