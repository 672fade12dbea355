/*
 * Declares a named ResponseParser subclass for Any-typed response bodies.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class SquareDetailViewModel2GetData12Parser : ResponseParser<Any>()
