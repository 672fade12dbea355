/*
 * Carries one Int state; two instances are equal exactly when their state values match.
 */
package com.project.nduyuanyuzhou.bean

data class HbBean(
    /**
     *红包中 1领取成功,2不能重复领取
     */
    val state:Int,
)
