/*
 * Fixes ResponseParser's type argument to Any and adds no parsing behaviour of its own.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import com.dorromex.libs.net.ResponseParser

class MatchResponseParser : ResponseParser<Any>()
