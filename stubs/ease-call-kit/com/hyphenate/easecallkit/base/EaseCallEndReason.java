// Stand-in for the app's fork of Easemob's EaseCallKit (com.hyphenate.easecallkit.base.EaseCallEndReason):
// why a call ended.
package com.hyphenate.easecallkit.base;

public enum EaseCallEndReason {
    EaseCallEndReasonHangup,
    EaseCallEndReasonRemoteNoResponse
}
