/*
 * Names a ResponseParser subclass bound to Any, adding no behaviour.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser

class SubmitRealResponseParser : ResponseParser<Any>()
