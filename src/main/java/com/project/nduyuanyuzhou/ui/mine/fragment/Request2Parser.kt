/*
 * Binds ResponseParser's type argument to Any?, adding no members of its own.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.net.ResponseParser

internal class Request2Parser : ResponseParser<Any?>()
