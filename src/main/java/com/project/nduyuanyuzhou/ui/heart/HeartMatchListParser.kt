package com.project.nduyuanyuzhou.ui.heart

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.VoiceMeetData

/**
 * Parses the heart-match card list.
 */
class HeartMatchListParser : ResponseParser<List<VoiceMeetData>>()
