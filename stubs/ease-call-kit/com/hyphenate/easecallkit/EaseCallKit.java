// Stand-in for the app's fork of Easemob's EaseCallKit (com.hyphenate.easecallkit.EaseCallKit),
// whose real engine needs Agora's native video. It keeps the one call under way, opens the app's
// call screen for it and reports its start, answer and hang-up to the listener; no audio or video
// flows. The other side's answer arrives through answerCall() (there is no remote device here).
package com.hyphenate.easecallkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallType;

import java.util.Map;

public class EaseCallKit {
    public enum CallState { IDLE, OUTGOING, ANSWERED }

    private static final EaseCallKit INSTANCE = new EaseCallKit();

    private EaseCallKitListener listener;
    private CallState state = CallState.IDLE;
    private EaseCallType callType;
    private String toUser;
    private String channelName;
    private int gender;
    private int chargeType;
    private long answerTime;

    public static EaseCallKit getInstance() {
        return INSTANCE;
    }

    public void setCallKitListener(EaseCallKitListener listener) {
        this.listener = listener;
    }

    /** Starts a call to user and opens the call screen cls; does nothing while a call is under way. */
    public void startSingleCall(EaseCallType type, String user, Map<String, Object> ext, int gender,
                                String callGoldenId, int chargeType, Class<? extends Activity> cls) {
        synchronized (this) {
            if (state != CallState.IDLE || user == null || user.isEmpty()) return;
            state = CallState.OUTGOING;
            callType = type;
            toUser = user;
            this.gender = gender;
            this.chargeType = chargeType;
            channelName = EMClient.getInstance().getCurrentUser() + "-" + user + "-" + System.currentTimeMillis();
        }
        Context context = EMClient.getInstance().getContext();
        context.startActivity(new Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (listener != null) listener.onInViteCallMessageSent();
    }

    /** The other side answers the call under way. */
    public void answerCall() {
        synchronized (this) {
            if (state != CallState.OUTGOING) return;
            state = CallState.ANSWERED;
            answerTime = System.currentTimeMillis();
        }
        if (listener != null) listener.onRemoteUserJoinChannel(channelName, toUser, 0);
    }

    /** Ends the call under way. */
    public void endCall(EaseCallEndReason reason) {
        EaseCallType type;
        String channel;
        long callTime;
        synchronized (this) {
            if (state == CallState.IDLE) return;
            callTime = state == CallState.ANSWERED ? System.currentTimeMillis() - answerTime : 0;
            type = callType;
            channel = channelName;
            state = CallState.IDLE;
        }
        if (listener != null) listener.onEndCallWithReason(type, channel, reason, callTime);
    }

    public synchronized CallState getCallState() {
        return state;
    }

    public synchronized EaseCallType getCallType() {
        return callType;
    }

    public synchronized String getToUser() {
        return toUser;
    }

    public synchronized int getGender() {
        return gender;
    }

    public synchronized int getChargeType() {
        return chargeType;
    }
}
