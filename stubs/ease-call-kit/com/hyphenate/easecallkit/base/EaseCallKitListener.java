// Stand-in for the app's fork of Easemob's EaseCallKit (com.hyphenate.easecallkit.base.EaseCallKitListener):
// what the call kit reports about a call.
package com.hyphenate.easecallkit.base;

public interface EaseCallKitListener {
    /** The call was started and the invitation sent. */
    default void onInViteCallMessageSent() {
    }

    /** The other side answered. */
    default void onRemoteUserJoinChannel(String channelName, String userName, int uid) {
    }

    /** The call ended; callTime is how long it was answered, in milliseconds. */
    default void onEndCallWithReason(EaseCallType callType, String channelName, EaseCallEndReason reason, long callTime) {
    }
}
