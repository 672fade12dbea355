/*
 * Declares a ResponseParser<Any> subclass that adds no members of its own.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.net.ResponseParser

class MyReleaseViewModelGetData5Parser : ResponseParser<Any>()
