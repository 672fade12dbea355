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

import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.ChargeType;
import com.hyphenate.easecallkit.utils.HandlerCallGolden;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.project.nduyuanyuzhou.chat.section.base.BaseActivity;

import java.util.Locale;

/**
 * The screen of the call under way: whom it calls, how long it has lasted, and hanging up. Once
 * answered, the call is charged every minute; it ends when the server says the beans are used up,
 * or unanswered after a minute.
 */
public class VideoCallActivity extends BaseActivity implements EaseCallKitListener {
    private static final long MINUTE = 60_000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EaseCallKit callKit = EaseCallKit.getInstance();
    private TextView status;
    private String name;
    private long answerTime;

    private final Runnable noAnswer = () -> {
        HandlerCallGolden.INSTANCE.noAnswer(callKit.getToUser());
        if (callKit.getChargeType() == ChargeType.MATCH.getType()) HandlerCallGolden.INSTANCE.reQueue(callKit.getGender(), callKit.getCallType());
        end(EaseCallEndReason.EaseCallEndReasonRemoteNoResponse);
    };

    private final Runnable charge = new Runnable() {
        @Override
        public void run() {
            HandlerCallGolden.INSTANCE.handlerCallGolden(callKit.getGender(), callKit.getCallType(), callKit.getToUser(), callKit.getChargeType());
            handler.postDelayed(this, MINUTE);
        }
    };

    private final Runnable clock = new Runnable() {
        @Override
        public void run() {
            long s = (System.currentTimeMillis() - answerTime) / 1000;
            status.setText(String.format(Locale.US, "%s  %02d:%02d", name, s / 60, s % 60));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callKit.getCallState() == EaseCallKit.CallState.IDLE) {
            finish();
            return;
        }
        EaseUser user = EaseUserUtils.getUserInfo(callKit.getToUser());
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
        HandlerCallGolden.INSTANCE.getHangupLiveData().observe(this, second -> {
            if (!TextUtils.isEmpty(second)) end(EaseCallEndReason.EaseCallEndReasonHangup);
        });
        handler.postDelayed(noAnswer, MINUTE);
    }

    @Override
    public void onRemoteUserJoinChannel(String channelName, String userName, int uid) {
        handler.post(() -> {
            handler.removeCallbacks(noAnswer);
            answerTime = System.currentTimeMillis();
            handler.post(clock);
            handler.post(charge);
        });
    }

    private void end(EaseCallEndReason reason) {
        handler.removeCallbacksAndMessages(null);
        callKit.endCall(reason);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (callKit.getCallState() != EaseCallKit.CallState.IDLE && isFinishing()) callKit.endCall(EaseCallEndReason.EaseCallEndReasonHangup);
        callKit.setCallKitListener(null);
        HandlerCallGolden.INSTANCE.release();
        super.onDestroy();
    }
}
