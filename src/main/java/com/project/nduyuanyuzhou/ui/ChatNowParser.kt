/*
 * Binds the generic response parser to lists of chat-now entries.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.ChatNowData

class ChatNowParser : ResponseParser<List<ChatNowData>>()
