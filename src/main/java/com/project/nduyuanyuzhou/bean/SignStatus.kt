package com.project.nduyuanyuzhou.bean

/**
 * Each entry sets its code explicitly, so match entries by status rather than by ordinal.
 */
enum class SignStatus(val status: Int) {
    NOT_SIGN(0),//未进行签到
    SIGNED(1),//已签到
    PENDING_SIGN(2)//补签
}
