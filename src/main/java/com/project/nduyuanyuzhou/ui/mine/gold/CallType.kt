/*
 * Enumerates call cases: minutes a call can last, gold needed, invites from others, refunds, and
 * ample or short balance.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

enum class CallType {
    CAN_CALL_VIDEO_MANY_MINUTE,
    CAN_CALL_AUDIO_MANY_MINUTE,
    SHOW_NEED_GOLDEN_NUM_VIDEO,
    SHOW_NEED_GOLDEN_NUM_AUDIO,
    OTHER_INVITE_ME_VIDEO,
    OTHER_INVITE_ME_AUDIO,
    OTHER_REFUND_ME,
    OTHER_BALANCE_AMPLE,
    OTHER_BALANCE_NOT_AMPLE
}
