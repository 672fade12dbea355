/*
 * Untyped parser whose behaviour comes entirely from ResponseParser<Any>.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class GetData2Parser : ResponseParser<Any>()
