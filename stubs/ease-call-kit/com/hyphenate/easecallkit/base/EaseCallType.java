// Stand-in for the app's fork of Easemob's EaseCallKit (com.hyphenate.easecallkit.base.EaseCallType):
// the kinds of one-to-one call, each with its code.
package com.hyphenate.easecallkit.base;

public enum EaseCallType {
    SINGLE_VOICE_CALL(0),
    SINGLE_VIDEO_CALL(1);

    public final int code;

    EaseCallType(int code) {
        this.code = code;
    }
}
