/*
 * Declares a parser that reads a response as an Int, adding nothing of its own.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser

class IsFraudParser : ResponseParser<Int>()
