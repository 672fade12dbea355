/*
 * Holds a single non-null Int flag, which has no default value.
 */
package com.project.nduyuanyuzhou.bean

data class QsBean(
    val is_hand: Int //0：可以抢1：不可以抢
)
