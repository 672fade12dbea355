/*
 * Names a ResponseParser subclass bound to Int, adding no behaviour of its own.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser

class IsMuteResponseParser : ResponseParser<Int>()
