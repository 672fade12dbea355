/*
 * A ResponseParser typed as Any, so the response reaches getData41 without a specific model type.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class TzGetData41RequestParser: ResponseParser<Any>()
