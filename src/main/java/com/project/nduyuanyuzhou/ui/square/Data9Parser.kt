/*
 * Declares a ResponseParser subclass fixed to Any, so responses parse untyped.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

internal class Data9Parser : ResponseParser<Any>()
