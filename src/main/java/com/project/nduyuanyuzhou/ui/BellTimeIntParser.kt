/*
 * Declares a ResponseParser whose type argument is fixed to Int.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser

/**
 * It adds no members, so all parsing comes from ResponseParser.
 */
class BellTimeIntParser : ResponseParser<Int>()
