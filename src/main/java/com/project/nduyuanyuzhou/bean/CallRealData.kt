/*
 * Pairs an integer real_auth value with a user_emchat_name string.
 */
package com.project.nduyuanyuzhou.bean

data class CallRealData(val real_auth: Int,val user_emchat_name: String)
