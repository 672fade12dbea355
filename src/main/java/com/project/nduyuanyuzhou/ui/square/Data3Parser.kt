/*
 * Declares a ResponseParser with Any as its result type, named for the Data3 response.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class Data3Parser : ResponseParser<Any>()
