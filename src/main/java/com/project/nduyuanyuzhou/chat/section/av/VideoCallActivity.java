/*
 * Runs one call screen against the EaseCallKit singleton, using three runnables on one main-looper
 * Handler. Before the call is answered, only noAnswer is scheduled, one minute ahead.
 * onRemoteUserJoinChannel cancels it, stamps answerTime and starts the one-second clock and the
 * per-minute charge; each of these reschedules itself. answerTime is saved across recreation, so a
 * restored screen resumes both loops instead of restarting the timeout. end and onDestroy clear
 * every pending callback on the handler.
 */
package com.project.nduyuanyuzhou.chat.section.av;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.ChargeType;
import com.hyphenate.easecallkit.utils.HandlerCallGolden;
import com.hyphenate.easecallkit.work.HandlerCallGoldenWork;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.project.nduyuanyuzhou.chat.section.base.BaseActivity;
import com.project.nduyuanyuzhou.ui.mine.gold.CallDialog;
import com.project.nduyuanyuzhou.ui.mine.gold.CallType;

import java.util.Locale;

/**
 * The screen of the call under way: whom it calls, how long it has lasted, and hanging up. Once
 * answered, every minute the man's side is charged (HandlerCallGolden) and the woman's side checks
 * that he can still pay (HandlerCallGoldenWork); the call ends when the server says the beans are
 * used up, or unanswered after a minute.
 */
public class VideoCallActivity extends BaseActivity implements EaseCallKitListener {
    /**
     * Used both as the unanswered timeout and as the charge period.
     */
    private static final long MINUTE = 60_000;
    /**
     * On the main looper, so the runnables can update views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EaseCallKit callKit = EaseCallKit.getInstance();
    private TextView status;
    private String name;
    private long answerTime;

    /**
     * For a match call (ChargeType.MATCH) it also asks to be requeued with the same gender and
     * call type before ending with the no-response reason.
     */
    private final Runnable noAnswer = () -> {
        HandlerCallGolden.INSTANCE.noAnswer(callKit.getToUser());
        if (callKit.getChargeType() == ChargeType.MATCH.getType()) HandlerCallGolden.INSTANCE.reQueue(callKit.getGender(), callKit.getCallType());
        end(EaseCallEndReason.EaseCallEndReasonRemoteNoResponse);
    };

    private final Runnable charge = new Runnable() {
        @Override
        public void run() {
            // Gender 1 is charged directly. Any other gender enqueues a one-off work request
            // carrying gender, the call type's code, charge type and peer username under those
            // keys.
            if (callKit.getGender() == 1) {
                HandlerCallGolden.INSTANCE.handlerCallGolden(callKit.getGender(), callKit.getCallType(), callKit.getToUser(), callKit.getChargeType());
            } else {
                WorkManager.getInstance(VideoCallActivity.this).enqueue(new OneTimeWorkRequest.Builder(HandlerCallGoldenWork.class)
                        .setInputData(new Data.Builder().putInt("gender", callKit.getGender()).putInt("callType", callKit.getCallType().code)
                                .putInt("chargeType", callKit.getChargeType()).putString("username", callKit.getToUser()).build())
                        .build());
            }
            // Reschedules itself each minute. Its first run comes right at answer, so each minute
            // is handled at its start.
            handler.postDelayed(this, MINUTE);
        }
    };

    private final Runnable clock = new Runnable() {
        @Override
        public void run() {
            // For example, 125,000 ms since answer gives s = 125 and the text "name  02:05".
            long s = (System.currentTimeMillis() - answerTime) / 1000;
            status.setText(String.format(Locale.US, "%s  %02d:%02d", name, s / 60, s % 60));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no call in progress the screen closes before it builds views or schedules anything.
        if (callKit.getCallState() == EaseCallKit.CallState.IDLE) {
            finish();
            return;
        }
        EaseUser user = EaseUserUtils.getUserInfo(callKit.getToUser());
        // Falls back to the peer's id when no user info is found.
        name = user == null ? callKit.getToUser() : user.getNickname();
        status = new TextView(this);
        status.setText((callKit.getCallType() == EaseCallType.SINGLE_VIDEO_CALL ? "视频通话 " : "语音通话 ") + name);
        Button hangup = new Button(this);
        hangup.setText("挂断");
        hangup.setOnClickListener(v -> end(EaseCallEndReason.EaseCallEndReasonHangup));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(status);
        root.addView(hangup);
        setContentView(root);
        callKit.setCallKitListener(this);
        // Any non-empty value ends the call as a hangup. The observer is tied to this activity, so
        // it stops when the activity is destroyed.
        HandlerCallGolden.INSTANCE.getHangupLiveData().observe(this, second -> {
            if (!TextUtils.isEmpty(second)) end(EaseCallEndReason.EaseCallEndReasonHangup);
        });
        // The server's notice that the beans last only seconds more (command 1002; type 1 voice).
        HandlerCallGolden.INSTANCE.getShowLiveData().observe(this, type -> {
            // Null, zero and negative values show nothing.
            if (type != null && type > 0) CallDialog.show(this, type == 1 ? CallType.SHOW_NEED_GOLDEN_NUM_AUDIO : CallType.SHOW_NEED_GOLDEN_NUM_VIDEO);
        });
        // 0 means not yet answered, both for a fresh screen and for a restored one that was never
        // answered.
        answerTime = savedInstanceState == null ? 0 : savedInstanceState.getLong("answerTime");
        if (answerTime > 0) {
            handler.post(clock);
            // Keeps charges on the original minute marks. For example, if the call was answered
            // 150,000 ms ago, 150,000 % 60,000 = 30,000, so the next charge is in 30,000 ms, at
            // the three-minute mark.
            handler.postDelayed(charge, MINUTE - (System.currentTimeMillis() - answerTime) % MINUTE);
        } else {
            handler.postDelayed(noAnswer, MINUTE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("answerTime", answerTime);
    }

    @Override
    public void onRemoteUserJoinChannel(String channelName, String userName, int uid) {
        // Posted to the handler, so answerTime and the runnables change on the main thread
        // whatever thread calls back.
        handler.post(() -> {
            handler.removeCallbacks(noAnswer);
            answerTime = System.currentTimeMillis();
            handler.post(clock);
            handler.post(charge);
        });
    }

    private void end(EaseCallEndReason reason) {
        // Removes clock, charge and noAnswer first, so nothing further is charged or shown after
        // the call ends.
        handler.removeCallbacksAndMessages(null);
        callKit.endCall(reason);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        // Ends the call only when the activity is really finishing and the kit is not idle. A
        // configuration-change recreation leaves the call running for the new instance to resume.
        if (callKit.getCallState() != EaseCallKit.CallState.IDLE && isFinishing()) callKit.endCall(EaseCallEndReason.EaseCallEndReasonHangup);
        callKit.setCallKitListener(null);
        // Runs on every destroy, including recreations.
        HandlerCallGolden.INSTANCE.release();
        super.onDestroy();
    }
}
