/*
 * Declares a ResponseParser whose type argument is fixed to a list of Int.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser

class BellTimeListParser : ResponseParser<List<Int>>()
