/*
 * Subclasses ResponseParser with MatchResultData as its parsed result type.
 */
package com.project.nduyuanyuzhou.ui.heart

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.MatchResultData

class HeartMatchLikeParser :  ResponseParser<MatchResultData>()
