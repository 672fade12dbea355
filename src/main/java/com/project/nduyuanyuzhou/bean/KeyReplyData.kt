package com.project.nduyuanyuzhou.bean

/**
 * One keyword auto-reply from user/keyword_reply_info; isCheck 1 shows the check mark.
 */
data class KeyReplyData(
    val id: Int = 0,
    val keyword: String = "",
    val reply: String = "",
    var isCheck: Int = 0
)
