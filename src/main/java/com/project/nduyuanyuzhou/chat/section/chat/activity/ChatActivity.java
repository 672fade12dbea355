/*
 * Runs one conversation screen for one-to-one chats, groups and chat rooms (chatType 1, 2 and 3),
 * with ChatFragment showing the message list inside it. initIntent reads the extras. initView
 * wires the views, registers a Hyphenate message listener and LiveEventBus observers, and builds
 * the fragment. initListener attaches the title-bar callbacks, and initData sets up the view-model
 * observers. onStart refreshes peer, group and balance data each time the screen becomes visible.
 * Each server call builds its own OkHttpClient, posts a form carrying the account token, reads the
 * reply on the OkHttp thread and switches to the main thread with runOnUiThread before touching
 * views. Shared fields such as to_uid, name, head, price and list are filled by those replies,
 * then read by later requests and, through public getters, by the fragment.
 */
package com.project.nduyuanyuzhou.chat.section.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.ChargeType;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.SendMsgEvent;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.exceptions.HyphenateException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.project.nduyuanyuzhou.App;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.bean.AdBean;
import com.project.nduyuanyuzhou.bean.BuyPackage;
import com.project.nduyuanyuzhou.bean.CanCallData;
import com.project.nduyuanyuzhou.bean.DsBean;
import com.project.nduyuanyuzhou.bean.GroupInfo;
import com.project.nduyuanyuzhou.bean.JeBean;
import com.project.nduyuanyuzhou.bean.JhBean;
import com.project.nduyuanyuzhou.bean.MsBean;
import com.project.nduyuanyuzhou.bean.QglBean;
import com.project.nduyuanyuzhou.bean.QsBean;
import com.project.nduyuanyuzhou.bean.UseBean;
import com.project.nduyuanyuzhou.bean.ZzBean;
import com.project.nduyuanyuzhou.chat.DelMsgHelper;
import com.project.nduyuanyuzhou.chat.DemoHelper;
import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity;
import com.project.nduyuanyuzhou.chat.common.interfaceOrImplement.OnResourceParseCallback;
import com.project.nduyuanyuzhou.chat.common.livedatas.LiveDataBus;
import com.project.nduyuanyuzhou.chat.section.base.BaseInitActivity;
import com.project.nduyuanyuzhou.chat.section.chat.ChatHelper;
import com.project.nduyuanyuzhou.chat.section.chat.fragment.ChatFragment;
import com.project.nduyuanyuzhou.chat.section.chat.viewmodel.ChatViewModel;
import com.project.nduyuanyuzhou.chat.section.chat.viewmodel.MessageViewModel;
import com.project.nduyuanyuzhou.chat.section.dialog.WatchOtherDialog;
import com.project.nduyuanyuzhou.chat.section.group.GroupHelper;
import com.project.nduyuanyuzhou.chat.section.group.activity.ChatRoomDetailActivity;
import com.project.nduyuanyuzhou.chat.section.group.activity.GroupDetailActivity;
import com.project.nduyuanyuzhou.config.Config;
import com.project.nduyuanyuzhou.ui.dialog.BuyPackageDialogKt;
import com.project.nduyuanyuzhou.ui.dialog.ConfirmDialog;
import com.project.nduyuanyuzhou.ui.dialog.JhDialog;
import com.project.nduyuanyuzhou.ui.dialog.ReceiverGoldDialog;
import com.project.nduyuanyuzhou.ui.dialog.UseSuperLikeDialog;
import com.project.nduyuanyuzhou.ui.dialog.XgDialog;
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity;
import com.project.nduyuanyuzhou.ui.mine.WhoWatchMeActivity;
import com.project.nduyuanyuzhou.ui.mine.gold.CMDFemaleData;
import com.project.nduyuanyuzhou.ui.mine.gold.CallDialog;
import com.project.nduyuanyuzhou.ui.mine.gold.CallType;
import com.project.nduyuanyuzhou.ui.post.ReportActivity;
import com.project.nduyuanyuzhou.utils.AccountUtils;
import com.project.nduyuanyuzhou.utils.MyPremission;
import com.project.nduyuanyuzhou.utils.TTAdManager;
import com.project.nduyuanyuzhou.utils.TimeCallBack;
import com.project.nduyuanyuzhou.weight.WatchMeText;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这里是私聊，群聊，包括小组的入口
 */

public class ChatActivity extends BaseInitActivity implements EaseTitleBar.OnBackPressListener,
        EaseTitleBar.OnRightClickListener, ChatFragment.OnFragmentInfoListener, RewardVideoADListener {

    /**
     * Raw list that commitRed replaces with the DsBean entries parsed from the server and that
     * getList hands out. It starts as an empty list, so getList returns an empty list, not null,
     * before the first reply arrives; a failed request keeps whatever was stored before.
     */
    ArrayList list = new ArrayList();

    /**
     * Several paths write the title: setDefaultTitle, custom "groupTitle" messages, getDetail,
     * getUser_2, getXg and the typing callbacks. None of them coordinates with the others, so
     * whichever runs last decides the text shown.
     */
    private EaseTitleBar titleBarMessage;
    TextView accostedTv;
    LinearLayoutCompat adLL;
    TextView videoCallTv;
    TextView audioCallTv;
    /**
     * Custom marquee view that shows the count from watchMe; tapping it starts checkBuy.
     */
    WatchMeText watchMeTv;

    /**
     * Reports this user's chat status to the server without waiting for the result: initView sends
     * "1" and onDestroy sends "0". A failure is only logged and a success is discarded, so nothing
     * on screen depends on this call.
     */
    private void currentUserIsChatting(String status) {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("status", status)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//User/chat_status")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("onResponse", "www失败" + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is never read, so the response is closed here to release the connection
                // back to the client.
                response.close();
            }
        });
    }

    /**
     * Asks the server whether the "who watched me" feature is open for this account. A data value
     * of 1 opens WhoWatchMeActivity directly. Any other value shows the buy-package dialog,
     * passing it a callback that opens the same screen and a callback that does nothing. A reply
     * without a "data" key does nothing.
     */
    private void checkBuy() {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//match/isOpenViewed")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("onResponse", "www失败" + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // The body is read here on the OkHttp worker thread; the code only switches to
                    // the main thread for the dialog or activity start, because those must run on
                    // the UI thread.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.has("data")) {
                        // getInt throws JSONException when the value is not a number, and the
                        // catch below swallows it, so such a reply does nothing.
                        int isOpen = jsonObject.getInt("data");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isOpen == 1) {
                                    WhoWatchMeActivity.starter(ChatActivity.this);
                                } else {
                                    BuyPackageDialogKt.showBuyPackage(ChatActivity.this, BuyPackage.WHO_WATCH_ME, "",
                                            () -> {
                                                WhoWatchMeActivity.starter(ChatActivity.this);
                                                return null;
                                            }, () -> null);
                                }
                            }
                        });
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches how many people looked at this user and plays the marquee once with that number. The
     * reply is posted to the main thread, so it cannot run before initView, which runs on that
     * thread, has assigned watchMeTv.
     */
    private void watchMe() {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//Match/lookMeNumber")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("onResponse", "www失败" + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.has("data")) {
                        int count = jsonObject.getInt("data");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                watchMeTv.startMarqueeOnce(count);
                            }
                        });
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * For a one-to-one chat this id is the peer's chat username and is sent to the server as
     * user_emchat_name or username. In onStart's non-single branch the same value is passed to
     * groupManager as a group id and to Room/detail as a room id.
     */
    private String conversationId;
    /**
     * 1 means one-to-one chat, 2 group and 3 chat room, judging by the branches in setDefaultTitle
     * and onRightClick. initIntent falls back to 1 when the extra is missing.
     */
    private int chatType;
    private ChatFragment fragment;
    private ChatViewModel viewModel;
    private ChatHelper chatHelper;
    /**
     * Holds the last message handled by the "insertMsg" observer. The check there compares
     * references, not content, so only a second delivery of the very same object is skipped; an
     * equal but distinct message is inserted again.
     */
    private EMMessage lastMessage;

    /**
     * Optional message id read from the intent and passed unchanged to ChatFragment in its
     * arguments.
     */
    private String historyMsgId;

    /**
     * Leaves out isFrom, so initIntent keeps the field's current value, which is 0 on a new
     * activity.
     */
    public static void actionStart(Context context, String conversationId, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("chatType", chatType);
        context.startActivity(intent);
    }

    /**
     * Also passes isFrom, which initIntent stores and the chatGold request later sends as its
     * "type" field.
     */
    public static void actionStart(Context context, String conversationId, int chatType, int isFrom) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("chatType", chatType);
        intent.putExtra("isFrom", isFrom);
        context.startActivity(intent);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        conversationId = intent.getStringExtra("conversationId");
        chatType = intent.getIntExtra("chatType", 1);
        historyMsgId = intent.getStringExtra("history_msg_id");
        isFrom = intent.getIntExtra("isFrom", isFrom);
        SPUtils.getInstance().put("toChatFrom", isFrom);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Both requests go out before any view is looked up. This works because their replies are
        // posted to the main thread and can only run after this method returns, when watchMeTv is
        // assigned.
        watchMe();
        currentUserIsChatting("1");
        // The listener is stored in a field so onDestroy can remove the same instance. For custom
        // messages, only those whose event is "groupTitle" and whose conversation id matches this
        // screen change the title, using the "groupName" attribute with "" as its default.
        // Messages for other conversations are ignored.
        messageListener = new EMMessageListener() {

            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                //收到消息
                for (EMMessage message : messages) {
                    if (message.getType() == EMMessage.Type.CUSTOM) {
                        if (((EMCustomMessageBody) message.getBody()).event().equals("groupTitle")
                                && TextUtils.equals(message.conversationId(), conversationId)) {
                            //包含某个group
                            String msg = message.getStringAttribute("groupName", "");
                            // Hyphenate calls the listener off the main thread, so the title
                            // update is posted to the UI thread.
                            runOnUiThread(() -> titleBarMessage.setTitle(msg));
                        }

                    }
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                for (EMMessage message : messages) {
                    // This callback delivers command messages, so the body is read as an
                    // EMCmdMessageBody to get its action string.
                    EMCmdMessageBody cmdMessageBody = (EMCmdMessageBody) message.getBody();
                    String action = cmdMessageBody.action();//获取自定义action
                    if (TextUtils.equals(action, "qanshou")) {
                        //判断某个action
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                }
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {

            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {

            }
        };
        // Registered once per initView; onDestroy removes it. Without that removal, the client
        // would keep a reference to this activity after it closes.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        titleBarMessage = findViewById(R.id.title_bar_message);
        TextView tvQd = (TextView) findViewById(R.id.tvQd);
        TextView tvQd2 = (TextView) findViewById(R.id.tvQd2);
        tvAccosted = (TextView) findViewById(R.id.tvAccosted);
        adLL = findViewById(R.id.adLL);
        videoCallTv = (TextView) findViewById(R.id.videoCallTv);
        audioCallTv = (TextView) findViewById(R.id.audioCallTv);
        watchMeTv = (WatchMeText) findViewById(R.id.watchMeTv);
        // The Kotlin callback must return a value, so the lambda returns null after calling
        // checkBuy.
        watchMeTv.onWatchMeClick(() -> {
            checkBuy();
            return null;
        });
        // Both call buttons first ask for floating-window permission and then call
        // viewModel.checkCall with the call-type code. The answer comes back through
        // canCallLiveData, which initData observes, and that observer chooses the dialog.
        // viewModel is read when the button is clicked, after initData has assigned it.
        videoCallTv.setOnClickListener(v -> MyPremission.INSTANCE.checkFloatingWindowPermission(this, () -> {
            viewModel.checkCall(conversationId, EaseCallType.SINGLE_VIDEO_CALL.code);
            return null;
        }));
        audioCallTv.setOnClickListener(v -> MyPremission.INSTANCE.checkFloatingWindowPermission(this, () -> {
            viewModel.checkCall(conversationId, EaseCallType.SINGLE_VOICE_CALL.code);
            return null;
        }));
        ad1ContainerFL = (FrameLayout) findViewById(R.id.ad1ContainerFL);
        accostedTv = (TextView) findViewById(R.id.accostedTv);
        closeIv = (TextView) findViewById(R.id.closeIv);
        tvPmd = findViewById(R.id.tvPmd);
        llTc = findViewById(R.id.llTc);
        llTc2 = findViewById(R.id.llTc2);
        tvZdl = findViewById(R.id.tvZdl);
        tvFesd = findViewById(R.id.tvFesd);
        tvFesd2 = findViewById(R.id.tvFesd2);
        tvDesc = findViewById(R.id.tvDesc);
        tvGg = findViewById(R.id.tvGg);
        // The ad and quick-greeting block appears only in one-to-one chats.
        // Config.operateByIsShowAd gets two callbacks: the first hides the block, and the second
        // shows it only when the throttle stored in MMKV allows it.
        if (chatType == 1) {
            Config.INSTANCE.operateByIsShowAd(()->{
                adLL.setVisibility(View.GONE);
                return null;
            },()->{
                // "accostedTime" stores the earliest time the block may appear again, and
                // "accostedLateTime" stores the interval in minutes, default 1. Example: with mins
                // = 5 and now = 1,000,000 ms, the block shows and 1,300,000 is stored, so a visit
                // at 1,200,000 hides it. The stored default of 0 means the first visit always
                // shows it.
                long lastTime = MMKV.defaultMMKV().getLong("accostedTime", 0);
                int mins = MMKV.defaultMMKV().getInt("accostedLateTime", 1);
                long now = System.currentTimeMillis();
                if (now >= lastTime) {
                    adLL.setVisibility(View.VISIBLE);
                    TTAdManager.INSTANCE.loadFeedAd(ChatActivity.this, ChatActivity.this, ad1ContainerFL, "YOUR_FEED_AD_CODE_ID");
                    // The next allowed time is written only when the block is actually shown, so
                    // visits while it is hidden do not move the window forward. The 1000L makes
                    // the final multiplication use long arithmetic.
                    MMKV.defaultMMKV().putLong("accostedTime", now + mins * 60 * 1000L);
                } else adLL.setVisibility(View.GONE);
                return null;
            });
        }

        // Closes the overflow menu and then opens ReceiverGoldDialog with mode argument 1.
        // isDestroyOnDismiss makes XPopup discard the dialog once it closes.
        tvAccosted.setOnClickListener(v -> {
            llMore.setVisibility(View.GONE);
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asCustom(new ReceiverGoldDialog(mContext,ChatActivity.this,1))
                    .show();
        });


        // Sends a greeting through TTAdManager.accostedNew with argument 1. The error callback
        // shows the server message. The success callback shows a confirmation and hides the block
        // three seconds later through a main-looper Handler, so the user can see the result before
        // it disappears.
        accostedTv.setOnClickListener(v -> {
            TTAdManager.INSTANCE.accostedNew(1, (s, msg) -> {
                showToast(msg);
                return null;
            }, data -> {
                showToast("已发送搭讪");
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adLL.setVisibility(View.GONE);
                    }
                }, 3000);
                return null;
            });
        });
        // Hides the block only for this visit. The MMKV throttle was already moved forward when
        // the block was shown.
        closeIv.setOnClickListener(v -> adLL.setVisibility(View.GONE));

        // An empty listener still makes llTc clickable, so taps on this overlay are consumed
        // instead of reaching the views behind it. Unlike llTc2, this overlay does not close when
        // tapped.
        llTc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        llTc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llTc2.setVisibility(View.GONE);
            }
        });
        // This button inside the llTc overlay closes the whole chat screen.
        tvZdl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // llQs2 is bound to the llJh view. Both panels share tvInfo for their caption, which getQS
        // and getlw overwrite.
        llQs = findViewById(R.id.llQs);
        llQs2 = findViewById(R.id.llJh);
        tvInfo = findViewById(R.id.tvInfo);
        llMore = findViewById(R.id.llMore);
        TextView tvTs = findViewById(R.id.tvTs);
        TextView tvXg = findViewById(R.id.tvXg);
        TextView tvLh = findViewById(R.id.tvLh);
        TextView tvLh2 = findViewById(R.id.tvLh2);
        TextView tvLh3 = findViewById(R.id.tvLh3);
        TextView tvIp = findViewById(R.id.tvIp);
        TextView tvL = findViewById(R.id.tvDistance);
        // The IP and distance entries both close the overflow menu first; their replies then show
        // either the llTc notice or a WatchOtherDialog.
        tvIp.setOnClickListener(v -> {
            llMore.setVisibility(View.GONE);
            getIp();
        });
        tvL.setOnClickListener(v -> {
            llMore.setVisibility(View.GONE);
            getDistance();
        });
        // Deletes this conversation's messages from local storage only, then calls fragment.setSx.
        // The null check covers the case where the chat client has no local conversation for this
        // id.
        tvLh3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llMore.setVisibility(View.GONE);
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
                if (conversation != null) {
                    conversation.clearAllMessages(); // 本地清空
                }
                fragment.setSx();
            }
        });
        llQs2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llQs2.setVisibility(View.GONE);
            }
        });
        llQs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llQs.setVisibility(View.GONE);
            }
        });
        // Tapping anywhere on the overflow panel closes it, so it also works as its own dismiss
        // area after onRightClick opens it.
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llMore.setVisibility(View.GONE);
            }
        });
        // Posts to add_black with to_uid. to_uid stays "" until getUser_2 or getDetail has
        // answered, so a tap before then sends an empty be_user_id.
        tvLh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llMore.setVisibility(View.GONE);
                getDetail2();
            }
        });
        // Opens MyHomeActivity with ids "0", type 1 and this conversation id as ids2.
        tvLh2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ChatActivity.this, MyHomeActivity.class);
                intent.putExtra("ids", "0");
                intent.putExtra("type", 1);
                intent.putExtra("ids2", conversationId);
                startActivity(intent);
            }
        });
        // Opens ReportActivity for the peer's server id, with article_id "0".
        tvTs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llMore.setVisibility(View.GONE);
                Intent intent = new Intent(ChatActivity.this, ReportActivity.class);
                intent.putExtra("to_user_id", to_uid);
                intent.putExtra("article_id", "0");
                startActivity(intent);
            }
        });
        // A remark is stored in MMKV under the conversation id joined directly to the current user
        // id. For example, conversation "u123" and user 45 give the key "u12345". "-1" means no
        // remark, and it is also used when there is no logged-in user. Without a remark the dialog
        // is filled with name twice; otherwise it gets the remark and the name. Confirming calls
        // getXg, which saves the remark on the server and then locally.
        tvXg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llMore.setVisibility(View.GONE);
                // 备注按 会话id+当前用户id 保存
                String strName = AccountUtils.INSTANCE.getUser() == null ? "-1"
                        : MMKV.defaultMMKV().getString(conversationId + AccountUtils.INSTANCE.getUser().getUser_id(), "-1");
                if (strName.equals("-1")) {
                    new XPopup.Builder(ChatActivity.this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .hasNavigationBar(false)
                            .asCustom(new XgDialog(ChatActivity.this, name, name, new Function1<String, Unit>() {
                                @Override
                                public Unit invoke(String s) {
                                    getXg(s);
                                    return null;
                                }
                            }))
                            .show();
                } else {
                    new XPopup.Builder(ChatActivity.this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .hasNavigationBar(false)
                            .asCustom(new XgDialog(ChatActivity.this, strName, name, new Function1<String, Unit>() {
                                @Override
                                public Unit invoke(String s) {
                                    getXg(s);
                                    return null;
                                }
                            }))
                            .show();
                }

            }
        });
        // Both confirm buttons go through a JhDialog. tvQd calls getCommit and hides llQs; tvQd2
        // hides llQs2 and calls getCommit2. The panel is hidden right away, without waiting for
        // the server reply.
        tvQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(ChatActivity.this)
                        .asCustom(new JhDialog(ChatActivity.this, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                getCommit();
                                llQs.setVisibility(View.GONE);
                                return null;
                            }
                        }))
                        .show();
            }
        });
        tvQd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(ChatActivity.this)
                        .asCustom(new JhDialog(ChatActivity.this, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                llQs2.setVisibility(View.GONE);
                                getCommit2();
                                return null;
                            }
                        }))
                        .show();
            }
        });

        // Light status bar with dark text to suit the white title bar.
        setFitSystemForTheme(true, R.color.white);
        setStatusBarTextColor(false);

        // Must come before initListener, because that method calls setOnFragmentInfoListener on
        // the fragment assigned here.
        initChatFragment();

        setTitleBarRight();
        // LiveEventBus observers bound to this activity's lifecycle, so they stop when it is
        // destroyed. This one shows the chat buy-package dialog for any non-empty string payload
        // and ignores all other payloads.
        LiveEventBus.get("showChatTips").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o != null && o instanceof String && !((String) o).isEmpty()) {
                    BuyPackageDialogKt.showBuyPackage(ChatActivity.this, BuyPackage.CHAT, o.toString(),
                            () -> null,
                            () -> null);
                }
            }
        });
        // A non-empty string opens UseSuperLikeDialog. Confirming calls viewModel.buyPackage,
        // whose result reaches buyPackageLiveData in initData. viewModel is read when the user
        // confirms, not when the observer is registered.
        LiveEventBus.get("showHotChatTips").observe(this, o -> {
            if (o != null && o instanceof String && !((String) o).isEmpty()) {
                UseSuperLikeDialog.show(this, 1, o.toString(), () -> {
                    viewModel.buyPackage(conversationId);
                    return null;
                });
            }
        });
        // Exactly one message text is shown as a toast instead of a dialog; every other non-empty
        // string opens the chat buy-package dialog.
        LiveEventBus.get("showTips").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o != null && o instanceof String && !((String) o).isEmpty()) {
                    if (Objects.equals("该用户已注销！", o)) {
                        showToast(o.toString());
                    } else {
                        BuyPackageDialogKt.showBuyPackage(ChatActivity.this, BuyPackage.CHAT, o.toString(),
                                () -> null,
                                () -> null);
                    }
                }
            }
        });
        LiveEventBus.get("showChatPackage").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The instanceof test already excludes null, so no separate null check is needed
                // here.
                if (o instanceof String && !((String) o).isEmpty()) {
                    BuyPackageDialogKt.showBuyPackage(ChatActivity.this, BuyPackage.CHAT, o.toString(),
                            () -> null,
                            () -> null);
                }
            }
        });
        // Expects a Pair whose second element is the text to show. The cast is unchecked, so a
        // Pair holding other types only fails when getSecond is used as a String.
        LiveEventBus.get("showSuperLikeReward").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof Pair) {
                    Pair<Integer, String> pair = (Pair<Integer, String>) o;
                    ConfirmDialog.show(mContext, "🎉心动信号已成功发送！",
                            pair.getSecond(), "取消", "确定", () -> null);
                }
            }
        });
        // Inserts a message produced elsewhere into this chat. It marks the message as sent,
        // stores it in the local conversation, appends it to the adapter and scrolls to the end.
        // Example: with 10 items, the adapter grows to 11 and the list moves to position 10.
        LiveEventBus.get("insertMsg").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o != null && o instanceof EMMessage) {
                    EMMessage message = (EMMessage) o;
                    if (lastMessage == message) {
                        return;
                    }
                    lastMessage = message;
                    EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
                    message.setStatus(EMMessage.Status.SUCCESS);
                    conversation.insertMessage(lastMessage);
                    EaseMessageAdapter adapter = fragment.chatLayout.getChatMessageListLayout().getMessageAdapter();
                    adapter.addData(lastMessage);
                    fragment.chatLayout.getChatMessageListLayout().moveToPosition(adapter.getData().size() - 1);
                }
            }
        });

        // Removes a message from the visible list when DelMsgHelper posts it. The position is
        // found by indexOf before the removal so notifyItemRemoved gets the right index. A missing
        // list or a message not in the list (index -1) is ignored.
        DelMsgHelper.INSTANCE.getNoticeLiveData().observe(this, message -> {
            EaseMessageAdapter adapter = fragment.chatLayout.getChatMessageListLayout().getMessageAdapter();
            if (adapter.mData == null) {
                return;
            }
            int position = adapter.mData.indexOf(message);
            if (position < 0) {
                return;
            }
            adapter.mData.remove(message);
            adapter.notifyItemRemoved(position);
        });
    }


    /**
     * The snackbar is anchored to the title bar so it can find a parent layout to attach to.
     */
    private void showSnackBar(String text) {
        Snackbar.make(titleBarMessage, text, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * 设置titleBar名称
     */
    private void setDefaultTitle() {
        // Title rules: groups use GroupHelper's name. A chat room missing from the local cache
        // triggers viewModel.getChatRoom and returns without changing the title; the success
        // observer in initData then calls this method again, and the second pass finds the room. A
        // room with an empty name shows its id. A one-to-one chat uses the provider's nickname and
        // falls back to "".
        String title = "";
        if (chatType == 2) {
            title = GroupHelper.getGroupName(conversationId);
        } else if (chatType == 3) {
            EMChatRoom chatRoom = EMClient.getInstance().chatroomManager().getChatRoom(conversationId);
            if (chatRoom == null) {
                viewModel.getChatRoom(conversationId);
                return;
            }
            title = TextUtils.isEmpty(chatRoom.getName()) ? conversationId : chatRoom.getName();
        } else {
            EaseUserProfileProvider userProvider = EaseIM.getInstance().getUserProvider();
            if (userProvider != null) {
                EaseUser user = userProvider.getUser(conversationId);
                if (user != null) {
                    title = user.getNickname();
                }
            }
        }
        titleBarMessage.setTitle(title);
    }

    @Override
    protected void initListener() {
        super.initListener();
        titleBarMessage.setOnBackPressListener(this);
        titleBarMessage.setOnRightClickListener(this);
        fragment.setOnFragmentInfoListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            initIntent(intent);
            initChatFragment();
            initData();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Captured on every run. contact_change finishes the screen only if no conversation
        // existed when initData first ran.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        // ViewModelProvider with this activity as owner returns the same instances each time, so
        // reruns from onNewIntent share the view models of the first run.
        MessageViewModel messageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        // Observers are added on the first run only; onNewIntent runs this method again.
        boolean firstRun = viewModel == null;
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        // chatHelper is rebuilt on every run so it uses the current conversationId.
        chatHelper = new ChatHelper(viewModel, conversationId);
        if (firstRun) {
        // When the conversation is deleted, the screen closes and a "conversation_delete" event is
        // posted so other observers of message changes can update.
        viewModel.getDeleteObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(@Nullable Boolean data) {
                    finish();
                    EaseEvent event = EaseEvent.create("conversation_delete", EaseEvent.TYPE.MESSAGE);
                    messageViewModel.setMessageChange(event);
                }
            });
        });
        // A first value of 1 means the purchase succeeded and shows a confirmation dialog whose
        // button only closes it; any other value shows the second element as a toast.
        viewModel.buyPackageLiveData.observe(this, new Observer<Pair<Integer, String>>() {
            @Override
            public void onChanged(Pair<Integer, String> pair) {
                if (pair.getFirst() == 1) {
                    ConfirmDialog.show(ChatActivity.this, "解锁成功🎉", "您已获得该女生24小时无限热聊权\n奖励1000个金币+2个金豆已发放。", "取消", "去聊天", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return null;
                        }
                    });
                } else {
                    showToast(pair.getSecond());
                }
            }
        });
        viewModel.getChatRoomObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<EMChatRoom>() {
                @Override
                public void onSuccess(@Nullable EMChatRoom data) {
                    setDefaultTitle();
                }
            });
        });
        // The pair holds the requested call-type code and the server's CanCallData. Status "1": if
        // getGender returns 1, the call type chooses the video or audio many-minute dialog;
        // otherwise the balance-ample dialog is shown with the server text. Status "0" shows a
        // toast. "3" and "2" show the not-ample and ample dialogs. Any other status does nothing.
        // Every dialog opens only inside the permission callback.
        viewModel.canCallLiveData.observe(this, pair -> {
            CanCallData canCallData = pair.getSecond();
            // Call payload for CallDialog, with this conversation id as the peer and the requested
            // call-type code; the other text fields are left empty.
            CMDFemaleData cMDFemaleData = new CMDFemaleData("", "", "",
                    conversationId, pair.getFirst(), 0, "");
            switch (canCallData.getStatus()) {
                case "1":
                    if (AccountUtils.INSTANCE.getGender() == 1) {
                        if (pair.getFirst() == EaseCallType.SINGLE_VIDEO_CALL.code)
                            MyPremission.INSTANCE.getPermissions(this, () -> {
                                CallDialog.show(mContext, CallType.CAN_CALL_VIDEO_MANY_MINUTE, cMDFemaleData, "", ChargeType.SINGLE_CHAT.getType());
                            }, 0);
                        else {
                            MyPremission.INSTANCE.getPermissions(this, () -> {
                                CallDialog.show(mContext, CallType.CAN_CALL_AUDIO_MANY_MINUTE, cMDFemaleData, "", ChargeType.SINGLE_CHAT.getType());
                            }, 0);
                        }
                    } else {
                        MyPremission.INSTANCE.getPermissions(this, () -> {
                            CallDialog.show(mContext, CallType.OTHER_BALANCE_AMPLE, cMDFemaleData, canCallData.getErrMsg(), ChargeType.SINGLE_CHAT.getType());

                        }, 0);
                    }
                    break;
                case "0":
                    showToast(canCallData.getErrMsg());
                    break;
                case "3":
                    MyPremission.INSTANCE.getPermissions(this, () -> {
                        CallDialog.show(mContext, CallType.OTHER_BALANCE_NOT_AMPLE, cMDFemaleData, canCallData.getErrMsg(), ChargeType.SINGLE_CHAT.getType());
                    }, 0);
                    break;
                case "2":
                    MyPremission.INSTANCE.getPermissions(this, () -> {
                        CallDialog.show(mContext, CallType.OTHER_BALANCE_AMPLE, cMDFemaleData, canCallData.getErrMsg(), ChargeType.SINGLE_CHAT.getType());
                    }, 0);
                    break;
            }
        });
        // The group and chat-room observers close the screen only when the leave event names this
        // conversation in event.message.
        messageViewModel.getMessageChange().with("group_change", EaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (event.isGroupLeave() && TextUtils.equals(conversationId, event.message)) {
                finish();
            }
        });
        messageViewModel.getMessageChange().with("chat_room_change", EaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (event.isChatRoomLeave() && TextUtils.equals(conversationId, event.message)) {
                finish();
            }
        });
        // Forward events that report a message change show their event text in a snackbar.
        messageViewModel.getMessageChange().with("message_forward", EaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (event.isMessageChange()) {
                // 聊天页面正常转发
                showSnackBar(event.event);
            }
        });
        messageViewModel.getMessageChange().with("contact_change", EaseEvent.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            if (conversation == null) {
                finish();
            }
        });
        }

        // Runs on every initData call, including reruns. A result of 1 clears the local messages
        // and posts "message_receive" on "message_change" so other screens refresh. Errors show a
        // short toast. Both callbacks return Unit.INSTANCE because they are Kotlin function types.
        chatHelper.isFraudByEMUsername(integer -> {
            if (integer == 1) {
                if (conversation != null) {
                    conversation.clearAllMessages(); // 本地清空
                    // 通知会话页面实时更新
                    LiveDataBus.get().with("message_change")
                            .postValue(EaseEvent.create("message_receive", EaseEvent.TYPE.MESSAGE));
                }
            }
            return Unit.INSTANCE;
        }, e -> {
            ToastUtils.showShort(e.getLocalizedMessage());
            return Unit.INSTANCE;
        });
    }

    /**
     * Both branches set the same icon, so every chat type gets the info button; onRightClick
     * decides what it does.
     */
    private void setTitleBarRight() {
        if (chatType == 1) {
            titleBarMessage.setRightImageResource(R.drawable.chat_user_info);
        } else {
            titleBarMessage.setRightImageResource(R.drawable.chat_user_info);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentUserIsChatting("0");
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (chatType != 1) {
            getDetail();
            new Thread(() -> {
                try {
                    Log.e("group", "" + EMClient.getInstance().groupManager().getGroupFromServer(conversationId).getMembers().size());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }).start();
            EMClient.getInstance().groupManager().asyncFetchGroupAnnouncement(conversationId, new EMValueCallBack<String>() {
                @Override
                public void onSuccess(String value) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (value.isEmpty()) {
                                tvGg.setVisibility(View.GONE);
                            } else {
                                tvGg.setVisibility(View.VISIBLE);
                            }
                            tvPmd.setText(value);
                            // Selecting the TextView lets a marquee ellipsize scroll, because
                            // Android only animates a marquee on a selected or focused view.
                            tvPmd.setSelected(true);
                        }
                    });
                }

                @Override
                public void onError(int error, String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvGg.setVisibility(View.GONE);
                        }
                    });
                }
            });
            // Group chats always hide the intro hint; getUserAll then refreshes the cached
            // profiles of room members.
            tvDesc.setVisibility(View.GONE);
            getUserAll();
        } else {
            // For one-to-one chats the intro hint shows only when the local conversation has no
            // messages. Any exception during the lookup, for example when no conversation exists
            // yet, also shows it.
            tvGg.setVisibility(View.GONE);
            try {
                if (EMClient.getInstance().chatManager().getConversation(conversationId).getAllMessages().size() > 0) {
                    tvDesc.setVisibility(View.GONE);
                } else {
                    Log.e("ChatActivity", "需要插入");
                    tvDesc.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                tvDesc.setVisibility(View.VISIBLE);
            }
            // 延迟一秒查询对方的消息状态
            new CountDownTimer(1000, 1000) {
                @Override
                public void onFinish() {
                    getUser3(conversationId);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();
            getUser_2();
        }
        // Runs for every chat type and refreshes list, which getList hands out.
        commitRed();
    }

    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }

    @Override
    public void onRightClick(View view) {
        if (chatType == 1) {
            llMore.setVisibility(View.VISIBLE);
        } else if (chatType == 2) {
            GroupDetailActivity.actionStart(mContext, conversationId);
        } else if (chatType == 3) {
            ChatRoomDetailActivity.actionStart(mContext, conversationId);
        }
    }

    /**
     * Asks the server to reveal the peer's IP. Code 0 shows the llTc notice with msg. Code 1 opens
     * WatchOtherDialog with data and mode 0. Code 2 opens it with msg and mode 2. Other codes,
     * non-200 replies and network failures leave the screen unchanged.
     */
    private void getIp() {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("user_emchat_name", conversationId)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//article/view_ip")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.code() != 200) {
                    response.close();
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if (jsonObject.has("code")) {
                            int code = jsonObject.getInt("code");
                            switch (code) {
                                case 0:
                                    String msg = jsonObject.getString("msg");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            llTc.setVisibility(View.VISIBLE);
                                            tvFesd.setText(msg);
                                        }
                                    });
                                    break;
                                case 1:
                                    if (jsonObject.has("data")) {
                                        String s = jsonObject.getString("data");
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                llTc.setVisibility(View.GONE);
                                                new XPopup.Builder(ChatActivity.this)
                                                        .asCustom(new WatchOtherDialog(ChatActivity.this, s, 0))
                                                        .show();
                                            }
                                        });
                                    }
                                    break;
                                case 2:
                                    if (jsonObject.has("msg")) {
                                        String s = jsonObject.getString("msg");
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                llTc.setVisibility(View.GONE);
                                                new XPopup.Builder(ChatActivity.this)
                                                        .asCustom(new WatchOtherDialog(ChatActivity.this, s, 2))
                                                        .show();
                                            }
                                        });
                                    }
                                    break;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Same flow as getIp, but it also sends this device's latitude and longitude from App and uses
     * dialog modes 1 and 3 for codes 1 and 2. A network failure shows the exception text.
     */
    private void getDistance() {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("user_emchat_name", conversationId)
                .add("lat", App.getInstance().getLat())
                .add("lng", App.getInstance().getLng())
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//article/view_distance")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                showToast(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.code() != 200) {
                    response.close();
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if (jsonObject.has("code")) {
                            int code = jsonObject.getInt("code");
                            switch (code) {
                                case 0:
                                    String msg = jsonObject.getString("msg");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            llTc.setVisibility(View.VISIBLE);
                                            tvFesd.setText(msg);
                                        }
                                    });
                                    break;
                                case 1:
                                    if (jsonObject.has("data")) {
                                        String s = jsonObject.getString("data");
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                llTc.setVisibility(View.GONE);
                                                new XPopup.Builder(ChatActivity.this)
                                                        .asCustom(new WatchOtherDialog(ChatActivity.this, s, 1))
                                                        .show();
                                            }
                                        });
                                    }
                                    break;
                                case 2:
                                    if (jsonObject.has("msg")) {
                                        String s = jsonObject.getString("msg");
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                llTc.setVisibility(View.GONE);
                                                new XPopup.Builder(ChatActivity.this)
                                                        .asCustom(new WatchOtherDialog(ChatActivity.this, s, 3))
                                                        .show();
                                            }
                                        });
                                    }
                                    break;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onChatError(int code, String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onChatSuccess() {

    }

    @Override
    public void onOtherTyping(String action) {
        if (TextUtils.equals(action, "TypingBegin")) {
            titleBarMessage.setTitle(getString(R.string.alert_during_typing));
        } else if (TextUtils.equals(action, "TypingEnd")) {
            setDefaultTitle();
        }
    }

    /**
     * Public entry that refreshes price through getUser2.
     */
    public void getNet() {
        getUser2();
    }

    /**
     * Overlay panel that getIp, getDistance and getUser3 show with a server message in tvFesd.
     */
    ConstraintLayout llTc;
    ConstraintLayout llTc2;
    TextView tvZdl;
    TextView tvFesd;
    TextView tvFesd2;
    LinearLayout llQs;
    LinearLayout llQs2;
    TextView tvInfo;
    TextView tvPmd;
    TextView tvDesc;
    EMMessageListener messageListener;
    LinearLayout tvGg;
    LinearLayout llMore;
    /**
     * "0" after getQS finds a hand-holding offer, "1" after getlw finds a marriage offer.
     */
    String typeJh = "0";
    /**
     * Peer's server-side user id, or the room id in group chats. It is "" until getUser_2 or
     * getDetail answers, and it is sent as be_user_id or to_uid by the social, report and transfer
     * requests.
     */
    protected String to_uid = "";
    String name = "";
    String name2 = "";
    String head = "";
    String isOne = "0";
    /**
     * Transaction id taken from the ad SDK's reward map in onReward and sent by getJh.
     */
    String transid;
    /**
     * Where the chat was opened from, sent as "type" in the chatGold request; it defaults to 0.
     */
    private int isFrom = 0;
    /**
     * User balance from user_money as the server's string; it is empty until getUser2 or getUser22
     * answers, and getPrice exposes it.
     */
    protected String price = "";
    /**
     * Text saved by myAd and sent with the transfer id after the reward ad pays out.
     */
    String desc;
    Gson gsons = new Gson();
    FrameLayout ad1ContainerFL;
    TextView closeIv;
    /**
     * This activity is the ad's listener, so onADLoad, onReward and the other callbacks below are
     * its events.
     */
    RewardVideoAD rewardVideoAD;

    /**
     * Display name set from the peer's nickname or the group's title when profile data arrives.
     */
    public String getMp_Name() {
        return mp_Name;
    }

    public void setMp_Name(String mp_Name) {
        this.mp_Name = mp_Name;
    }

    String mp_Name;

    /**
     * Starts the reward video flow. desc is saved first, because the reward may arrive much later.
     * When the ad loads, onADLoad shows it if it is still valid. onReward then records transId and
     * calls getJh, which sends desc to the fragment with the server's transfer id. Calling this
     * again before the reward arrives replaces desc.
     */
    public void myAd(String s) {
        desc = s;
        rewardVideoAD = new RewardVideoAD(this, "YOUR_REWARD_VIDEO_POS_ID", this);
        rewardVideoAD.loadAD();
    }

    /**
     * Room id from Room/detail, stored as text; "" until getDetail answers.
     */
    String room_id = "";

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    /**
     * Loads room details for group chats. The id fills room_id and to_uid; the title fills name
     * and mp_Name; the image fills head. The local profile is then updated or inserted depending
     * on whether EaseUserUtils already knows this id, and the contact list is refreshed. Database
     * errors are logged and do not undo the fields already set.
     */
    private void getDetail() {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("id", conversationId)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//Room/detail")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body can only be read once and is read on the worker thread; only parsing
                // and view changes move to the main thread.
                String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String data = jsonObject.getString("data");
                                GroupInfo bean = gsons.fromJson(data, GroupInfo.class);
                                room_id = bean.getId() + "";
                                EaseUser easeUser = EaseUserUtils.getUserInfo(conversationId);
                                to_uid = "" + bean.getId();
                                name = bean.getTitle();
                                mp_Name = bean.getTitle();
                                head = bean.getImage();
                                EmUserEntity user = new EmUserEntity();
                                if (!bean.getAvatar().equals("")) {
                                    user.setAvatar(head);
                                }
                                if (!bean.getNickname().equals("")) {
                                    user.setNickname(name);
                                    titleBarMessage.setTitle(name);
                                }
                                user.setUsername(conversationId);
                                try {
                                    if (easeUser != null) {
                                        DemoHelper.getInstance().update(user);
                                    } else {
                                        DemoHelper.getInstance().insert(user);
                                    }
                                    DemoHelper.getInstance().updateContactList();
                                } catch (Exception e) {
                                    Log.e("Exception", e.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Adds the peer to the block list on the server using to_uid and shows the server's msg as a
     * toast.
     */
    private void getDetail2() {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("be_user_id", to_uid)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//User/add_black")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String data = jsonObject.getString("msg");
                                showToast(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads a list of DsBean entries from get_amount into list. A failure or parse error keeps the
     * previous list.
     */
    private void commitRed() {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//Article/get_amount")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String data = jsonObject.getString("data");
                                list = gsons.fromJson(data, new TypeToken<ArrayList<DsBean>>() {
                                }.getType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    /**
     * Loads the peer's base profile. It fills to_uid, name, mp_Name and head, then titles the
     * screen with the stored remark when one exists and with the server nickname otherwise. The
     * same name is written into the local profile, inserted or updated, so other screens show it
     * too.
     */
    private void getUser_2() {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("user_emchat_name", conversationId)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//Article/user_base")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String data = jsonObject.getString("data");
                                UseBean bean = gsons.fromJson(data, UseBean.class);
                                EaseUser easeUser = EaseUserUtils.getUserInfo(conversationId);
                                to_uid = "" + bean.getId();
                                Log.e("onResponse", "www1" + bean.is_robot());
                                // isOne goes from "0" to "1" after the first profile reply and is
                                // not reset anywhere in this class.
                                if (isOne == "0") {
                                    isOne = "1";
                                }
                                name = bean.getNickname();
                                mp_Name = bean.getNickname();
                                head = bean.getAvatar();
                                EmUserEntity user = new EmUserEntity();
                                if (!bean.getAvatar().equals("")) {
                                    user.setAvatar(bean.getAvatar());
                                }
                                if (!bean.getNickname().equals("")) {
                                    String strName = MMKV.defaultMMKV().getString(conversationId + AccountUtils.INSTANCE.getUser().getUser_id(), "-1");
                                    if (strName.equals("-1")) {
                                        user.setNickname(bean.getNickname());
                                        titleBarMessage.setTitle(bean.getNickname());
                                    } else {
                                        user.setNickname(strName);
                                        titleBarMessage.setTitle(strName);
                                    }

                                }
                                user.setUsername(conversationId);
                                try {
                                    if (easeUser != null) {
                                        DemoHelper.getInstance().update(user);
                                    } else {
                                        DemoHelper.getInstance().insert(user);
                                    }
                                    DemoHelper.getInstance().updateContactList();
                                } catch (Exception e) {
                                    Log.e("Exception", e.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 询问服务器是否可以发送消息
     */
    private void getUser3(String emUserName, SendMsgEvent event) {
        // Asks chatGold whether a message may be sent to emUserName, passing isFrom as "type".
        // Code 1 posts the event on "canSendMsg" so the waiting sender can continue. Any other
        // code shows the llTc notice with the server msg, or a fallback text when msg is missing.
        // A reply without "code" throws and is swallowed.
        Log.e("onResponse", "---" + emUserName);

        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("username", emUserName)
                .add("type", String.valueOf(isFrom))
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//User/chatGold")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("onResponse", "www失败" + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.code() != 200) {
                    response.close();
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.has("msg") ? jsonObject.getString("msg") : "服务器错误";
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (code == 1) {
                                    LiveEventBus.get("canSendMsg").post(event);
                                } else {
                                    llTc.setVisibility(View.VISIBLE);
                                    tvFesd.setText(msg);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Checks the peer's message state about a second after onStart. State 2 opens the chat
     * buy-package dialog with the server's tips; its second callback closes this screen. The
     * unused getInt("code") still throws when "code" is missing, and that skips the dialog.
     */
    private void getUser3(String emUserName) {
        Log.e("onResponse", "---" + emUserName);

        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("username", emUserName)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//User/userMessage")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("onResponse", "www失败" + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.code() != 200) {
                    response.close();
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        String data = jsonObject.getString("data");
                        MsBean bean = gsons.fromJson(data, MsBean.class);
                        jsonObject.getInt("code");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bean.getState() == 2) {
                                    BuyPackageDialogKt.showBuyPackage(ChatActivity.this, BuyPackage.CHAT, bean.getTips(),
                                            () -> null,
                                            () -> {
                                                finish();
                                                return null;
                                            });
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Loads the room's member list and passes it to setUser. Failures leave the cached profiles as
     * they were.
     */
    private void getUserAll() {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("emchat_user_name", conversationId)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//Room/room_user")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String data = jsonObject.getString("data");
                                ArrayList<QglBean> list = gsons.fromJson(data, new TypeToken<ArrayList<QglBean>>() {
                                }.getType());
                                setUser(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Updates or inserts a local profile for each room member. A member's stored remark, under the
     * key of their chat name joined to the current user id, replaces the server nickname. Empty
     * avatars or nicknames are not copied. An empty list does nothing, and a failure on one member
     * is logged without stopping the loop.
     */
    private void setUser(ArrayList<QglBean> list) {
        for (int i = 0; i < list.size(); i++) {
            QglBean bean = list.get(i);
            EaseUser easeUser = EaseUserUtils.getUserInfo(bean.getUser_emchat_name());
            EmUserEntity user = new EmUserEntity();
            if (!bean.getAvatar().equals("")) {
                user.setAvatar(bean.getAvatar());
            }
            if (!bean.getNickname().equals("")) {
                String strName = MMKV.defaultMMKV().getString(bean.getUser_emchat_name() + AccountUtils.INSTANCE.getUser().getUser_id(), "-1");
                if (strName.equals("-1")) {
                    user.setNickname(bean.getNickname());
                } else {
                    user.setNickname(strName);
                }
            }
            user.setUsername(bean.getUser_emchat_name());
            try {
                if (easeUser != null) {
                    DemoHelper.getInstance().update(user);
                } else {
                    DemoHelper.getInstance().insert(user);
                }
                DemoHelper.getInstance().updateContactList();
            } catch (Exception e) {
                Log.e("Exception", e.getMessage());
            }
        }
    }

    /**
     * Silently refreshes price from user_money with no loading indicator or callback.
     */
    private void getUser2() {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//User/user_money")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String data = jsonObject.getString("data");
                                JeBean bean = gsons.fromJson(data, JeBean.class);
                                price = bean.getMoney();
                                Log.e("bean", price);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Same request as getUser2, but it shows the loading indicator and calls fragment.setLw after
     * price is updated, so the fragment reading getPrice at that point gets the new balance.
     */
    public void getUser22() {
        showLoading();
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//User/user_money")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        if (response.code() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String data = jsonObject.getString("data");
                                JeBean bean = gsons.fromJson(data, JeBean.class);
                                price = bean.getMoney();
                                Log.e("bean", price);
                                fragment.setLw();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    public String getPrice() {
        return price;
    }

    /**
     * Asks whether the peer has a hand-holding offer. is_hand 1 shows llQs with its caption and
     * sets typeJh to "0"; anything else hides the panel.
     */
    private void getQS() {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("be_user_id", to_uid)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//User/isHand")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String data = jsonObject.getString("data");
                                QsBean bean = gsons.fromJson(data, QsBean.class);
                                if (bean.is_hand() == 1) {
                                    llQs.setVisibility(View.VISIBLE);
                                    tvInfo.setText("与Ta牵手");
                                    typeJh = "0";
                                } else {
                                    llQs.setVisibility(View.GONE);
                                }
                                Log.e("onResponse", response.body().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Saves remark s for to_uid on the server. On a 200 reply it stores the remark in MMKV under
     * conversation id plus user id, the same key tvXg and getUser_2 read. It then writes the
     * remark as the local nickname with the current head and retitles the screen.
     */
    private void getXg(String s) {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("remark", s)
                .add("be_user_id", to_uid)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api/User/userRemark")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                response.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                MMKV.defaultMMKV().putString(conversationId + AccountUtils.INSTANCE.getUser().getUser_id(), s);
                                EaseUser easeUser = EaseUserUtils.getUserInfo(conversationId);

                                EmUserEntity user = new EmUserEntity();
                                user.setNickname(s);
                                user.setAvatar(head);
                                user.setUsername(conversationId);
                                titleBarMessage.setTitle(s);
                                try {
                                    if (easeUser != null) {
                                        DemoHelper.getInstance().update(user);
                                    } else {
                                        DemoHelper.getInstance().insert(user);
                                    }
                                    DemoHelper.getInstance().updateContactList();
                                } catch (Exception e) {
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the hand-holding request. When the server returns code 1, a command message with the
     * "qanshou" action goes to this conversation, which the message listener in initView checks
     * for. The server msg is shown in every 200 case.
     */
    private void getCommit() {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("be_user_id", to_uid)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api/User/userHand")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String msg = jsonObject.getString("msg");
                                if (jsonObject.getInt("code") == 1) {
                                    EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
                                    EMCmdMessageBody cmdBody = new EMCmdMessageBody("qanshou");
                                    //设置消息接收方username
                                    cmdMsg.setTo(conversationId);
                                    //发送消息
                                    cmdMsg.addBody(cmdBody);
                                    EMClient.getInstance().chatManager().sendMessage(cmdMsg);
                                }
                                ToastUtils.showLong(msg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Same flow as getCommit for the marriage request, but the command message carries the
     * "jiehun" action.
     */
    private void getCommit2() {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("be_user_id", to_uid)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api/User/userMarriage")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String msg = jsonObject.getString("msg");
                                if (jsonObject.getInt("code") == 1) {
                                    EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
                                    EMCmdMessageBody cmdBody = new EMCmdMessageBody("jiehun");
                                    //设置消息接收方username
                                    cmdMsg.setTo(conversationId);
                                    //发送消息
                                    cmdMsg.addBody(cmdBody);
                                    EMClient.getInstance().chatManager().sendMessage(cmdMsg);
                                }
                                ToastUtils.showLong(msg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Asks whether the peer has a marriage offer. is_success 1 shows llQs2, sets the shared tvInfo
     * caption and sets typeJh to "1"; anything else hides the panel.
     */
    private void getlw() {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("be_user_id", to_uid)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//User/isMarriage")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String data = jsonObject.getString("data");
                                JhBean bean = gsons.fromJson(data, JhBean.class);
                                if (bean.is_success() == 1) {
                                    llQs2.setVisibility(View.VISIBLE);
                                    tvInfo.setText("我想和Ta结婚");
                                    typeJh = "1";
                                } else {
                                    llQs2.setVisibility(View.GONE);
                                }
                                Log.e("onResponse2", response.body().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Called after the ad reward. It sends to_uid and the ad's transid to adtransfer, then asks
     * the fragment to send desc together with the returned transfer id.
     */
    private void getJh() {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("to_uid", to_uid)
                .add("transid", transid)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//User/adtransfer")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String data = jsonObject.getString("data");
                                AdBean bean = gsons.fromJson(data, AdBean.class);
                                fragment.sendUserRewardMessage(desc, bean.getTransfer_id());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends a gift transfer of money with desc to to_uid. Code 0 shows the server msg. Any other
     * code parses data as ZzBean and passes its transfer id to callBack. data is read before the
     * code check, so a reply without "data" is dropped even when code is 0.
     */
    public void getFs(String desc, String money, TimeCallBack callBack) {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("to_uid", to_uid)
                .add("desc", desc)
                .add("type", "送礼")
                .add("money", money)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//User/transfer")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String data = jsonObject.getString("data");
                                int code = jsonObject.getInt("code");
                                String msg = jsonObject.getString("msg");
                                if (code == 0) {
                                    Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                                    toast.show();
                                } else {
                                    ZzBean bean = gsons.fromJson(data, ZzBean.class);
                                    callBack.onSuccess(bean.getTransfer_id());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Same as getFs, but it sends a plain transfer with no desc and uses the other type label.
     */
    public void getFs2(String money, TimeCallBack callBack) {
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("to_uid", to_uid)
                .add("type", "转账")
                .add("money", money)
                .build();
        Request request = new Request.Builder()
                .url("https://api.app.example/api//User/transfer")
                .post(formBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                String data = jsonObject.getString("data");
                                int code = jsonObject.getInt("code");
                                String msg = jsonObject.getString("msg");
                                if (code == 0) {
                                    Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                                    toast.show();
                                } else {
                                    ZzBean bean = gsons.fromJson(data, ZzBean.class);
                                    callBack.onSuccess(bean.getTransfer_id());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns the live list field and not a copy, so callers see whatever commitRed stored last.
     */
    public ArrayList getList() {
        return list;
    }

    /**
     * Overflow-menu entry that opens ReceiverGoldDialog; separate from accostedTv in the ad block.
     */
    TextView tvAccosted;

    @Override
    public void onADLoad() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rewardVideoAD.isValid()) //判断广告是否有效
                {
                    rewardVideoAD.showAD();
                } else {
                    ToastUtils.showShort("激励视频广告已过期，请再次请求广告后进行广告展示！");
                }
            }
        });
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onReward(Map<String, Object> map) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                transid = map.get("transId").toString();
                getJh();
            }
        });
    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClose() {

    }

    @Override
    public void onError(@NotNull AdError adError) {
    }

    /**
     * Creates a new fragment on every call, including from onNewIntent, and replaces the one in
     * fl_fragment under the "chat" tag. Arguments carry the conversation id, chat type, optional
     * history message id and the roaming setting from DemoHelper's model.
     */
    private void initChatFragment() {
        fragment = new ChatFragment();

        Bundle args = new Bundle();
        args.putString("conversationId", conversationId);
        args.putInt("chatType", chatType);
        args.putString("history_msg_id", historyMsgId);
        args.putBoolean("isRoaming", DemoHelper.getInstance().getModel().isMsgRoaming());
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment, "chat").commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_chat;
    }
}
