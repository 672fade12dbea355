/*
 * Declares a ResponseParser whose type argument is fixed to a list of RockData.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.RockData

class RockListParser : ResponseParser<List<RockData>>()
