/*
 * Declares a ResponseParser whose type argument is fixed to CallRealData.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.CallRealData

class CallRealParser : ResponseParser<CallRealData>()
