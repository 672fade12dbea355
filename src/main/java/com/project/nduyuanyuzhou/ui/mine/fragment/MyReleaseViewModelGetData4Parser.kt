/*
 * Declares a ResponseParser<Any> subclass with no members of its own, which getData4 passes as its
 * parser.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.net.ResponseParser

class MyReleaseViewModelGetData4Parser : ResponseParser<Any>()
