/*
 * Groups three nullable integer flags: two bell statuses and a not-disturb value.
 */
package com.project.nduyuanyuzhou.bean

data class SuperMuteStatusData(
    val bell_status: Int?,
    val bell_status_wmqy: Int?,
    val not_disturb: Int?
)
