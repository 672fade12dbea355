package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

/**
 * Parses the response as Any, so Data9Request's result stays untyped.
 */
class Data9Parser : ResponseParser<Any>() {}
