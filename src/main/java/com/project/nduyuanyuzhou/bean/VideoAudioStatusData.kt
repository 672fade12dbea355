/*
 * Both status fields are nullable Ints; readers must handle null.
 */
package com.project.nduyuanyuzhou.bean

data class VideoAudioStatusData(
    val video_status: Int?,
    val audio_status: Int?
)
