/*
 * Wraps one text entry with a check flag that defaults to zero when omitted.
 */
package com.project.nduyuanyuzhou.bean

data class XgBean(val info: String, var isCheck: Int = 0)
