/*
 * Carries a match result whose four fields are all nullable.
 */
package com.project.nduyuanyuzhou.bean

data class MatchResultData(val content: String?, val emchat_name: String?, val msg: String?, val type: Int?)
