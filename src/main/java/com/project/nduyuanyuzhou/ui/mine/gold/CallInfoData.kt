/*
 * Holds nullable string bean rules and minute values for video and audio calls, each split into
 * matching and chat.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

data class CallInfoData (
    val video_matching_bean_rules: String?,
    val video_chat_bean_rules: String?,
    val audio_matching_bean_rules: String?,
    val audio_chat_bean_rules: String?,
    val video_min: String?,
    val video_chat_min: String?,
    val audio_min: String?,
    val audio_chat_min: String?,
)
