/*
 * ResponseParser typed to produce a list of HotChatValueData.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.HotChatValueData

class HotChatValueParser : ResponseParser<List<HotChatValueData>>()
