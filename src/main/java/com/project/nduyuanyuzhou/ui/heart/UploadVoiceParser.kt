package com.project.nduyuanyuzhou.ui.heart

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.VoiceMeetData

/** 上传语音接口的响应解析器。 */
class UploadVoiceParser : ResponseParser<List<VoiceMeetData?>?>()
