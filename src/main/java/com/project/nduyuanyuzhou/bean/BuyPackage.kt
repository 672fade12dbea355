/*
 * Declares four BuyPackage constants; ordinals follow declaration order, so reordering shifts
 * them.
 */
package com.project.nduyuanyuzhou.bean

enum class BuyPackage{
    FATE_SPEED_UP,//快速缘分
    MUTE,
    WHO_WATCH_ME,//谁看过我
    CHAT
}
