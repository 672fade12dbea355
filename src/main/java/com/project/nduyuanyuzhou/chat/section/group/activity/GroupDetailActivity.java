/*
 * Shows one chat group's detail screen and runs its actions, combining two sources: the chat SDK
 * group object, refreshed through GroupDetailViewModel observers, and the app server's room record
 * and member list, fetched with OkHttp. initView reads the group from the local group manager,
 * fills the views through initGroupView and starts the two server requests, while initData wires
 * the view-model observers and calls loadGroup, whose results redraw the same views. The server
 * room id returned by getDetail is kept in ids and sent by later screens and by the delete, leave
 * and notice requests, so those depend on that reply having arrived. Owner and admin checks
 * against the current group decide which rows, dialogs and member-grid action tiles appear.
 * Network callbacks read the body on OkHttp's thread and switch to the UI thread before touching
 * views or fields.
 */
package com.project.nduyuanyuzhou.chat.section.group.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.bean.GroupInfo;
import com.project.nduyuanyuzhou.bean.QglBean;
import com.project.nduyuanyuzhou.chat.DemoHelper;
import com.project.nduyuanyuzhou.chat.common.interfaceOrImplement.OnResourceParseCallback;
import com.project.nduyuanyuzhou.chat.common.livedatas.LiveDataBus;
import com.project.nduyuanyuzhou.chat.common.utils.ToastUtils;
import com.project.nduyuanyuzhou.chat.common.widget.ArrowItemView;
import com.project.nduyuanyuzhou.chat.common.widget.SwitchItemView;
import com.project.nduyuanyuzhou.chat.section.base.BaseInitActivity;
import com.project.nduyuanyuzhou.chat.section.dialog.DemoDialogFragment;
import com.project.nduyuanyuzhou.chat.section.dialog.EditTextDialogFragment;
import com.project.nduyuanyuzhou.chat.section.dialog.SimpleDialogFragment;
import com.project.nduyuanyuzhou.chat.section.group.GroupHelper;
import com.project.nduyuanyuzhou.chat.section.group.fragment.GroupEditFragment;
import com.project.nduyuanyuzhou.chat.section.group.viewmodels.GroupDetailViewModel;
import com.project.nduyuanyuzhou.chat.section.search.SearchGroupChatActivity;
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity;
import com.project.nduyuanyuzhou.ui.message.CheckRen2Activity;
import com.project.nduyuanyuzhou.ui.message.CheckRen3Activity;
import com.project.nduyuanyuzhou.ui.message.GroupCyActivity;
import com.project.nduyuanyuzhou.ui.message.GroupXgActivity;
import com.project.nduyuanyuzhou.ui.message.adapter.GroupCyAdapter2;
import com.project.nduyuanyuzhou.utils.AccountUtils;
import com.project.nduyuanyuzhou.utils.oss.CosUtils;

import selrevio.mybaseproject.net.OssBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Acts as its own back-press, click and switch listener, so the single onClick and
 * onCheckedChanged methods dispatch on view id for every row registered in initListener.
 */
public class GroupDetailActivity extends BaseInitActivity implements EaseTitleBar.OnBackPressListener, View.OnClickListener, SwitchItemView.OnCheckedChangeListener {

    /**
     * Request code for the invite-contacts screen; onActivityResult reloads the group when that
     * screen returns RESULT_OK with this code, while 99 is used for the name-editing screen.
     */
    private static final int REQUEST_CODE_ADD_USER = 0;
    private EaseTitleBar titleBar;
    private EaseImageView ivGroupAvatar;
    private TextView tvGroupName, tvGroupRefund;
    /**
     * Chat SDK group id taken from the launching intent; it keys the local group, the conversation
     * and every view-model call, and is also sent to the server as the lookup key, unlike ids.
     */
    private String groupId;
    private ArrowItemView itemGroupName;
    private TextView tvGroupIntroduction;
    private TextView tvGroupMemberTitle;
    private TextView tvGroupMemberNum;
    private TextView tvGroupInvite;
    private ArrowItemView itemGroupShareFile;
    private ArrowItemView itemGroupNotice;
    private ArrowItemView itemGroupIntroduction;
    private ArrowItemView itemGroupHistory;
    private ArrowItemView itemGroupClearHistory;
    private SwitchItemView itemGroupNotDisturb;
    private SwitchItemView itemGroupOffPush;
    private SwitchItemView itemGroupTop;
    /**
     * Created in initData; loadGroup and the dialog callbacks call into it, so they must not run
     * before initData.
     */
    private GroupDetailViewModel viewModel;
    /**
     * Local copy of the SDK group; initView reads it from the group manager and the group observer
     * replaces it, after which isOwner, isAdmin and isCanInvite reflect the new copy.
     */
    private EMGroup group;
    /**
     * Fetched in initGroupView; its ext field holds the pin-to-top state that onCheckedChanged
     * writes and initGroupView reads back.
     */
    private EMConversation conversation;
    private ArrowItemView itemGroupMemberManage;
    /**
     * Grid adapter for the member tiles, handed the same list object that the tile click handler
     * indexes.
     */
    GroupCyAdapter2 adapter2;
    /**
     * Member tiles shown in the grid, replaced wholesale by getList; the click handler and setHead
     * read this field, so it must stay the object handed to adapter2.
     */
    ArrayList<QglBean> list = new ArrayList<>();
    /**
     * Nine slots of the composite avatar grid filled by setHead, arranged in rows ll1 to ll3 with
     * the vLine views as separators.
     */
    ImageView ivImage1, ivImage2, ivImage3, ivImage4, ivImage5, ivImage6, ivImage7, ivImage8, ivImage9;
    View vLine4, vLine5, vLine6, vLine7, vLine8, vLine9;
    LinearLayout ll1, ll2, ll3;
    LinearLayout llAll;


    /**
     * Launches the screen with the chat id under the "groupId" extra that initIntent reads back;
     * both sides must use the same key.
     */
    public static void actionStart(Context context, String chatId) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra("groupId", chatId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_chat_group_detail;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // initView looks the group up by this value, so it must be set before initView runs.
        groupId = intent.getStringExtra("groupId");
    }
    /**
     * Shows the room image from getDetail; a successful upload in saveOssPath replaces it with the
     * uploaded composite image.
     */
    ImageView ivHead;
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        titleBar = findViewById(R.id.title_bar);

        TextView tvAll = findViewById(R.id.tvAll);


        ivGroupAvatar = findViewById(R.id.iv_group_avatar);
        tvGroupName = findViewById(R.id.tv_group_name);
        tvGroupIntroduction = findViewById(R.id.tv_group_introduction);
        tvGroupMemberTitle = findViewById(R.id.tv_group_member_title);
        tvGroupMemberNum = findViewById(R.id.tv_group_member_num);
        tvGroupInvite = findViewById(R.id.tv_group_invite);
        itemGroupName = findViewById(R.id.item_group_name);
        RecyclerView rvList2 = findViewById(R.id.rvList2);
        // Four member tiles per row.
        rvList2.setLayoutManager(new GridLayoutManager(this, 4));
        rvList2.setAdapter(adapter2 = new GroupCyAdapter2(list));
        // Tile clicks branch on the bean id: the two negative ids are the action tiles getList
        // appends, and any other id opens that member's profile. The first two branches pass ids,
        // which stays 0 until getDetail answers.
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (list.get(position).getId() == -1) {
                    Intent intent = new Intent(GroupDetailActivity.this, CheckRen2Activity.class);
                    intent.putExtra("room_id", ids);
                    intent.putExtra("groupId", groupId);
                    startActivity(intent);
                } else if (list.get(position).getId() == -2) {
                    Intent intent = new Intent(GroupDetailActivity.this, CheckRen3Activity.class);
                    intent.putExtra("room_id", ids);
                    intent.putExtra("groupId", groupId);
                    // type carries whether the current user owns the group, taken from the current
                    // group at click time.
                    intent.putExtra("type", isOwner());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(GroupDetailActivity.this, MyHomeActivity.class);
                    intent.putExtra("ids", list.get(position).getUser_id() + "");
                    intent.putExtra("ids2", "0");
                    intent.putExtra("type", isOwner());
                    startActivity(intent);
                }

            }
        });

        ivHead = findViewById(R.id.ivHead);

        vLine8 = findViewById(R.id.vLine8);
        vLine9 = findViewById(R.id.vLine9);
        vLine7 = findViewById(R.id.vLine7);
        vLine6 = findViewById(R.id.vLine6);
        vLine5 = findViewById(R.id.vLine5);
        vLine4 = findViewById(R.id.vLine4);
        ll3 = findViewById(R.id.ll3);
        ll2 = findViewById(R.id.ll2);
        ll1 = findViewById(R.id.ll1);
        llAll = findViewById(R.id.llAll);
        ivImage9 = findViewById(R.id.ivImage9);
        ivImage8 = findViewById(R.id.ivImage8);
        ivImage7 = findViewById(R.id.ivImage7);
        ivImage6 = findViewById(R.id.ivImage6);
        ivImage5 = findViewById(R.id.ivImage5);
        ivImage4 = findViewById(R.id.ivImage4);
        ivImage3 = findViewById(R.id.ivImage3);
        ivImage2 = findViewById(R.id.ivImage2);
        ivImage1 = findViewById(R.id.ivImage1);



        // Opens the full member list keyed by the server room id rather than the chat id.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GroupDetailActivity.this, GroupCyActivity.class);
                intent.putExtra("room_id", ids);
                startActivity(intent);
            }
        });


        itemGroupShareFile = findViewById(R.id.item_group_share_file);
        itemGroupNotice = findViewById(R.id.item_group_notice);
        itemGroupIntroduction = findViewById(R.id.item_group_introduction);
        itemGroupHistory = findViewById(R.id.item_group_history);
        itemGroupClearHistory = findViewById(R.id.item_group_clear_history);

        itemGroupNotDisturb = findViewById(R.id.item_group_not_disturb);
        itemGroupOffPush = findViewById(R.id.item_group_off_push);
        itemGroupTop = findViewById(R.id.item_group_top);

        tvGroupRefund = findViewById(R.id.tv_group_refund);

        itemGroupMemberManage = findViewById(R.id.item_group_member_manage);

        // Read from the local group manager before any network call; a null result makes
        // initGroupView finish the activity.
        group = DemoHelper.getInstance().getGroupManager().getGroup(groupId);


        // initGroupView fills views from the local group at once; getDetail and getList then run
        // asynchronously and update ivHead, the room fields and the grid when their replies
        // arrive.
        initGroupView();
        getDetail();
        getList();

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Every row below routes to this activity's onClick or onCheckedChanged, which choose the
        // action by view id.
        titleBar.setOnBackPressListener(this);

        tvGroupMemberTitle.setOnClickListener(this);
        tvGroupMemberNum.setOnClickListener(this);
        tvGroupInvite.setOnClickListener(this);
        itemGroupName.setOnClickListener(this);
        itemGroupShareFile.setOnClickListener(this);
        itemGroupNotice.setOnClickListener(this);

        itemGroupIntroduction.setOnClickListener(this);
        itemGroupHistory.setOnClickListener(this);
        itemGroupClearHistory.setOnClickListener(this);
        itemGroupNotDisturb.setOnCheckedChangeListener(this);
        itemGroupOffPush.setOnCheckedChangeListener(this);
        itemGroupTop.setOnCheckedChangeListener(this);

        tvGroupRefund.setOnClickListener(this);
        itemGroupMemberManage.setOnClickListener(this);

    }

    /**
     * Rebuilds every group-derived view from the current group field; called from initView and
     * again each time the group observer delivers a fresh group. A null group closes the screen
     * and returns, so the later lines can rely on a group.
     */
    private void initGroupView() {
        if (group == null) {
            finish();
            return;
        }

        tvGroupName.setText(group.getGroupName());
        itemGroupName.getTvContent().setText(group.getGroupName());
        // Member count is formatted into the member-number string resource.
        tvGroupMemberNum.setText(getString(R.string.em_chat_group_detail_member_num, group.getMemberCount()));
        // Owners see the dissolve label and everyone else the refund label; showConfirmDialog
        // makes the same owner check to pick which request to send.
        String text = getResources().getString(isOwner() ? R.string.em_chat_group_detail_dissolve
                : R.string.em_chat_group_detail_refund);
        tvGroupRefund.setText(text);
        tvGroupIntroduction.setText(group.getDescription());

        conversation = DemoHelper.getInstance().getConversation(groupId, EMConversation.EMConversationType.GroupChat, true);
        String theme = conversation.getExtField();
        // The pin switch is on only when the ext field is non-empty and passes isTimestamp,
        // matching what onCheckedChanged stores: current milliseconds when pinned, an empty string
        // when not.
        itemGroupTop.getSwitch().setChecked(!TextUtils.isEmpty(theme) && EaseCommonUtils.isTimestamp(theme));

        tvGroupInvite.setVisibility(group.getMemberCount() <= 0 ? View.VISIBLE : View.GONE);
        // Final visibility of the invite link comes from GroupHelper.isCanInvite for this group.
        tvGroupInvite.setVisibility(isCanInvite() ? View.VISIBLE : View.GONE);

        // Member management is offered to the owner only.
        itemGroupMemberManage.setVisibility(isOwner() ? View.VISIBLE : View.GONE);

        itemGroupIntroduction.getTvContent().setText(group.getDescription());
        makeTextSingleLine(itemGroupNotice.getTvContent());
        makeTextSingleLine(itemGroupIntroduction.getTvContent());

        // The not-disturb switch mirrors whether this group id is in the push manager's no-push
        // list; a null list counts as not muted.
        List<String> noPushGroups = DemoHelper.getInstance().getPushManager().getNoPushGroups();
        itemGroupNotDisturb.getSwitch().setChecked(noPushGroups != null && noPushGroups.contains(groupId));
    }

    @Override
    protected void initData() {
        super.initData();
        // Observers below are bound to this activity's lifecycle, so LiveData stops delivering to
        // them once it is destroyed.
        viewModel = new ViewModelProvider(this).get(GroupDetailViewModel.class);
        // A fresh group replaces the field and redraws everything, which also updates the
        // role-based visibility.
        viewModel.getGroupObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<EMGroup>() {
                @Override
                public void onSuccess(EMGroup data) {
                    group = data;
                    initGroupView();
                }
            });
        });
        // Announcement text fills the notice row; loadGroup requests it alongside the group.
        viewModel.getAnnouncementObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    itemGroupNotice.getTvContent().setText(data);
                }
            });
        });
        // When the refresh payload equals the announcement text last saved into notes, the same
        // text is also posted to the server room through commitRed3; in every case the group and
        // announcement are reloaded.
        viewModel.getRefreshObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    if (notes.equals(data)) commitRed3(notes);
                    loadGroup();
                }
            });
        });
        // Listens on the group_change channel: a leave event naming this group id closes the
        // screen, and any other group change reloads.
        viewModel.getMessageChangeObservable().with("group_change", EaseEvent.class)
                .observe(this, event -> {
                    if (event.isGroupLeave() && TextUtils.equals(groupId, event.message)) {
                        finish();
                        return;
                    }
                    if (event.isGroupChange()) {
                        loadGroup();
                    }
                });
        // After a successful leave the screen closes and a group_leave event carrying this group
        // id is posted on group_change.
        viewModel.getLeaveGroupObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    finish();
                    LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_leave", EaseEvent.TYPE.GROUP, groupId));
                }
            });
        });
        viewModel.blockGroupMessageObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                }
            });
        });
        viewModel.unblockGroupMessage().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                }
            });
        });
        // Reloads only when the push update reports the group's push service as off.
        viewModel.offPushObservable().observe(this, isOffPushService -> {
            if (isOffPushService) {
                loadGroup();
            }
        });
        // A successful clear posts an event on the conversation_delete channel.
        viewModel.getClearHistoryObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    LiveDataBus.get().with("conversation_delete").postValue(new EaseEvent("contact_decline", EaseEvent.TYPE.MESSAGE));
                }
            });
        });

        // First load; its results arrive through the group and announcement observers registered
        // above.
        loadGroup();


    }

    /**
     * Starts two independent view-model requests and returns; the group and announcement observers
     * apply the results. Needs viewModel, so it is valid only after initData.
     */
    private void loadGroup() {
        viewModel.getGroup(groupId);
        viewModel.getGroupAnnouncement(groupId);
    }


    /**
     * Dispatches on view id for the rows registered in initListener; ids with no case fall to
     * default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_group_share_file:

                GroupSharedFilesActivity.actionStart(mContext, groupId);
                break;
            case R.id.item_group_history:

                SearchGroupChatActivity.actionStart(mContext, groupId);
                break;
            case R.id.item_group_clear_history:

                showClearConfirmDialog();
                break;
            case R.id.tv_group_invite:

                // Opened for result with REQUEST_CODE_ADD_USER so onActivityResult can reload the
                // group afterwards.
                GroupPickContactsActivity.actionStartForResult(mContext, groupId, isOwner(), REQUEST_CODE_ADD_USER);
                break;
            case R.id.tv_group_refund:

                showConfirmDialog();
                break;
            case R.id.tv_group_member_title:
                GroupMemberTypeActivity.actionStart(mContext, groupId, isOwner());
                break;
            case R.id.item_group_member_manage:
                // Passes the server room id as a string, which is "0" if getDetail has not
                // answered yet.
                GroupManageIndexActivity.actionStart(mContext, groupId, ids + "");
                break;
            case R.id.item_group_notice:
                // Notice editing is gated on owner or admin here, while the intro row below opens
                // its dialog for everyone and lets GroupEditFragment decide editability from the
                // same role check.
                if (isOwner() || isAdmin()) {
                    showAnnouncementDialog();
                } else {
                    ToastUtils.showToast("没有权限修改");
                }
                break;
            case R.id.item_group_introduction:
                showIntroductionDialog();
                break;
            case R.id.item_group_name:
                // Name and avatar editing goes to GroupXgActivity under request code 99, seeded
                // with the room id, avatar and name loaded by getDetail; the edited name comes
                // back through onActivityResult.
                if (isOwner() || isAdmin()) {
                    Intent intent = new Intent(mContext, GroupXgActivity.class);
                    intent.putExtra("groupId", ids + "");
                    intent.putExtra("avatar", avatar);
                    intent.putExtra("name", name);
                    startActivityForResult(intent, 99);
                } else {
                    ToastUtils.showToast("没有权限修改");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears history only after the user confirms; the result comes back through the clear-history
     * observer.
     */
    private void showClearConfirmDialog() {
        new SimpleDialogFragment.Builder(mContext)
                .setTitle(R.string.em_chat_group_detail_clear_history_warning)
                .setOnConfirmClickListener(new DemoDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        viewModel.clearHistory(groupId);
                    }
                })
                .showCancelButton(true)
                .show();
    }

    /**
     * Refetches the room detail whenever the user returns, so avatar, name and ids pick up edits
     * made on other screens such as GroupXgActivity.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getDetail();
    }

    /**
     * avatar and name are filled by getDetail and seed the edit screen; notes holds the last
     * announcement saved in the dialog.
     */
    String avatar = "", name = "", notes = "";
    /**
     * Server room id, distinct from groupId; stays 0 until getDetail parses a reply, and is sent
     * as id or room_id by the delete, leave and edit requests.
     */
    int ids = 0;
    /**
     * One parser shared by both server replies.
     */
    Gson gsons = new Gson();

    /**
     * Posts the token and chat group id to the room detail endpoint and, on a 200 reply, reads the
     * data object into GroupInfo to set ivHead, avatar, name and ids. A failed call is ignored and
     * leaves the previous values in place.
     */
    private void getDetail() {
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("id", groupId)
                .build();
        Request request = new Request.Builder()
                .url("http://api.example/api//Room/detail")
                .post(body)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's callback thread; only the string is handed to
                // the UI thread, where views and fields are touched.
                final String bodyStr = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {

                            try {

                                // Any error while parsing or reading fields is caught and logged,
                                // and the assignments after the failing line are skipped.
                                String data = new JSONObject(bodyStr).getString("data");
                                GroupInfo info = gsons.fromJson(data, GroupInfo.class);
                                Glide.with(mContext).load(info.getImage()).into(ivHead);
                                avatar = info.getImage();
                                name = info.getTitle();
                                ids = info.getId();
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
     * Reads the current group field, so the answer follows whatever group the last observer
     * delivered.
     */
    private boolean isAdmin() {
        return GroupHelper.isAdmin(group);
    }

    /**
     * Same as isAdmin, this follows the current group field and can change after a reload.
     */
    private boolean isOwner() {
        return GroupHelper.isOwner(group);
    }

    int user_id = 0;
    int user_id2 = 0;

    /**
     * Shows a loading indicator, posts the token with the chat group id under emchat_user_name,
     * and on a 200 reply replaces list with the parsed members plus the action tiles before
     * handing it to adapter2. The indicator is dismissed on the UI thread on both the failure and
     * response paths.
     */
    private void getList() {
        showLoading();
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("emchat_user_name", groupId)
                .build();
        Request request = new Request.Builder()
                .url("http://api.example/api//Room/room_user")
                .post(body)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String bodyStr = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        dismissLoading();
                        if (response.code() == 200) {

                            try {

                                String data = new JSONObject(bodyStr).getString("data");
                                // Reassigns the field, so the click handler and setHead see the
                                // new list from here on.
                                list = gsons.fromJson(data, new TypeToken<ArrayList<QglBean>>() {
                                }.getType());

                                // Placeholder entries: -1 opens the add-member screen, -2 the remove-member screen
                                list.add(new QglBean("", 0, 0, 0, -1, 0, 0, "", "", "", 0, 0, 0, 0));
                                // Owners and admins both get the second action tile, while plain
                                // members see only the first; a reply of three members gives four
                                // tiles for a member and five for an owner.
                                if (isOwner()) {
                                    list.add(new QglBean("", 0, 0, 0, -2, 0, 0, "", "", "", 0, 0, 0, 0));
                                } else if (isAdmin()) {
                                    list.add(new QglBean("", 0, 0, 0, -2, 0, 0, "", "", "", 0, 0, 0, 0));
                                }

                                // Hands over the same object the click handler indexes, keeping
                                // tile positions and list positions aligned.
                                adapter2.setNewData(list);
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
     * Builds a composite picture from up to nine member avatars: list size picks which of the nine
     * slots, separators and third row are shown, avatars load in list order, then llAll is
     * snapshotted. For example, size 3 fills slots 1 and 2 and puts the third avatar in slot 4,
     * hiding slot 3. A size of 1 or less does nothing, and sizes above 9 keep the previous slot
     * layout but still snapshot.
     */
    private void setHead() {
        if (list.size() > 1) {
            if (list.size() == 2) {
                QglBean bean = list.get(0);
                QglBean bean2 = list.get(1);
                ivImage1.setVisibility(View.VISIBLE);
                ivImage2.setVisibility(View.VISIBLE);

                Glide.with(mContext).load(bean.getAvatar()).into(ivImage1);
                Glide.with(mContext).load(bean2.getAvatar()).into(ivImage2);
                ivImage3.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the empty cell's space in its row.
                ivImage4.setVisibility(View.INVISIBLE);
                ivImage5.setVisibility(View.INVISIBLE);
                ivImage6.setVisibility(View.GONE);
                vLine4.setVisibility(View.VISIBLE);
                vLine5.setVisibility(View.GONE);
                vLine6.setVisibility(View.VISIBLE);
                vLine7.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
            } else if (list.size() == 3) {
                QglBean bean = list.get(0);
                QglBean bean2 = list.get(1);
                QglBean bean3 = list.get(2);
                ivImage1.setVisibility(View.VISIBLE);
                ivImage2.setVisibility(View.VISIBLE);
                ivImage3.setVisibility(View.GONE);


                Glide.with(mContext).load(bean.getAvatar()).into(ivImage1);
                Glide.with(mContext).load(bean2.getAvatar()).into(ivImage2);
                // With slot 3 hidden, the third avatar goes into slot 4.
                Glide.with(mContext).load(bean3.getAvatar()).into(ivImage4);

                ivImage4.setVisibility(View.VISIBLE);
                ivImage5.setVisibility(View.INVISIBLE);
                ivImage6.setVisibility(View.GONE);
                vLine4.setVisibility(View.VISIBLE);
                vLine5.setVisibility(View.GONE);
                vLine6.setVisibility(View.VISIBLE);
                vLine7.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
            } else if (list.size() == 4) {
                QglBean bean = list.get(0);
                QglBean bean2 = list.get(1);
                QglBean bean3 = list.get(2);
                QglBean bean4 = list.get(3);
                Glide.with(mContext).load(bean.getAvatar()).into(ivImage1);
                Glide.with(mContext).load(bean2.getAvatar()).into(ivImage2);
                Glide.with(mContext).load(bean3.getAvatar()).into(ivImage4);
                Glide.with(mContext).load(bean4.getAvatar()).into(ivImage5);
                ivImage1.setVisibility(View.VISIBLE);
                ivImage2.setVisibility(View.VISIBLE);
                ivImage3.setVisibility(View.GONE);
                ivImage4.setVisibility(View.VISIBLE);
                ivImage5.setVisibility(View.VISIBLE);
                ivImage6.setVisibility(View.GONE);
                vLine4.setVisibility(View.VISIBLE);
                vLine5.setVisibility(View.GONE);
                vLine6.setVisibility(View.VISIBLE);
                vLine7.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
            } else if (list.size() == 5) {
                QglBean bean = list.get(0);
                QglBean bean2 = list.get(1);
                QglBean bean3 = list.get(2);
                QglBean bean4 = list.get(3);
                QglBean bean5 = list.get(4);
                Glide.with(mContext).load(bean.getAvatar()).into(ivImage1);
                Glide.with(mContext).load(bean2.getAvatar()).into(ivImage2);
                // From five avatars on, slot 3 and its separator vLine5 are in use.
                Glide.with(mContext).load(bean3.getAvatar()).into(ivImage3);
                Glide.with(mContext).load(bean4.getAvatar()).into(ivImage4);
                Glide.with(mContext).load(bean5.getAvatar()).into(ivImage5);
                ivImage1.setVisibility(View.VISIBLE);
                ivImage2.setVisibility(View.VISIBLE);
                ivImage3.setVisibility(View.VISIBLE);
                ivImage4.setVisibility(View.VISIBLE);
                ivImage5.setVisibility(View.VISIBLE);
                ivImage6.setVisibility(View.GONE);
                vLine4.setVisibility(View.VISIBLE);
                vLine5.setVisibility(View.VISIBLE);
                vLine6.setVisibility(View.VISIBLE);
                vLine7.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
            } else if (list.size() == 6) {
                QglBean bean = list.get(0);
                QglBean bean2 = list.get(1);
                QglBean bean3 = list.get(2);
                QglBean bean4 = list.get(3);
                QglBean bean5 = list.get(4);
                QglBean bean6 = list.get(5);
                Glide.with(mContext).load(bean.getAvatar()).into(ivImage1);
                Glide.with(mContext).load(bean2.getAvatar()).into(ivImage2);
                Glide.with(mContext).load(bean3.getAvatar()).into(ivImage3);
                Glide.with(mContext).load(bean4.getAvatar()).into(ivImage4);
                Glide.with(mContext).load(bean5.getAvatar()).into(ivImage5);
                Glide.with(mContext).load(bean6.getAvatar()).into(ivImage6);
                ivImage1.setVisibility(View.VISIBLE);
                ivImage2.setVisibility(View.VISIBLE);
                ivImage3.setVisibility(View.VISIBLE);
                ivImage4.setVisibility(View.VISIBLE);
                ivImage5.setVisibility(View.VISIBLE);
                ivImage6.setVisibility(View.VISIBLE);
                vLine4.setVisibility(View.VISIBLE);
                vLine5.setVisibility(View.VISIBLE);
                vLine6.setVisibility(View.VISIBLE);
                vLine7.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.GONE);
            } else if (list.size() == 7) {
                QglBean bean = list.get(0);
                QglBean bean2 = list.get(1);
                QglBean bean3 = list.get(2);
                QglBean bean4 = list.get(3);
                QglBean bean5 = list.get(4);
                QglBean bean6 = list.get(5);
                QglBean bean7 = list.get(6);
                Glide.with(mContext).load(bean.getAvatar()).into(ivImage1);
                Glide.with(mContext).load(bean2.getAvatar()).into(ivImage2);
                Glide.with(mContext).load(bean3.getAvatar()).into(ivImage3);
                Glide.with(mContext).load(bean4.getAvatar()).into(ivImage4);
                Glide.with(mContext).load(bean5.getAvatar()).into(ivImage5);
                Glide.with(mContext).load(bean6.getAvatar()).into(ivImage6);
                Glide.with(mContext).load(bean7.getAvatar()).into(ivImage7);
                ivImage1.setVisibility(View.VISIBLE);
                ivImage2.setVisibility(View.VISIBLE);
                ivImage3.setVisibility(View.VISIBLE);
                ivImage4.setVisibility(View.VISIBLE);
                ivImage5.setVisibility(View.VISIBLE);
                ivImage6.setVisibility(View.VISIBLE);
                vLine4.setVisibility(View.VISIBLE);
                vLine5.setVisibility(View.VISIBLE);
                vLine6.setVisibility(View.VISIBLE);
                vLine7.setVisibility(View.VISIBLE);
                // Seven or more avatars switch on the third row ll3; its unused cells stay
                // INVISIBLE so they keep their space.
                ll3.setVisibility(View.VISIBLE);
                ivImage7.setVisibility(View.VISIBLE);
                ivImage8.setVisibility(View.INVISIBLE);
                ivImage9.setVisibility(View.INVISIBLE);
            } else if (list.size() == 8) {
                QglBean bean = list.get(0);
                QglBean bean2 = list.get(1);
                QglBean bean3 = list.get(2);
                QglBean bean4 = list.get(3);
                QglBean bean5 = list.get(4);
                QglBean bean6 = list.get(5);
                QglBean bean7 = list.get(6);
                QglBean bean8 = list.get(7);
                Glide.with(mContext).load(bean.getAvatar()).into(ivImage1);
                Glide.with(mContext).load(bean2.getAvatar()).into(ivImage2);
                Glide.with(mContext).load(bean3.getAvatar()).into(ivImage3);
                Glide.with(mContext).load(bean4.getAvatar()).into(ivImage4);
                Glide.with(mContext).load(bean5.getAvatar()).into(ivImage5);
                Glide.with(mContext).load(bean6.getAvatar()).into(ivImage6);
                Glide.with(mContext).load(bean7.getAvatar()).into(ivImage7);
                Glide.with(mContext).load(bean8.getAvatar()).into(ivImage8);
                ivImage1.setVisibility(View.VISIBLE);
                ivImage2.setVisibility(View.VISIBLE);
                ivImage3.setVisibility(View.VISIBLE);
                ivImage4.setVisibility(View.VISIBLE);
                ivImage5.setVisibility(View.VISIBLE);
                ivImage6.setVisibility(View.VISIBLE);
                vLine4.setVisibility(View.VISIBLE);
                vLine5.setVisibility(View.VISIBLE);
                vLine6.setVisibility(View.VISIBLE);
                vLine7.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ivImage7.setVisibility(View.VISIBLE);
                ivImage8.setVisibility(View.VISIBLE);
                ivImage9.setVisibility(View.INVISIBLE);
            } else if (list.size() == 9) {
                QglBean bean = list.get(0);
                QglBean bean2 = list.get(1);
                QglBean bean3 = list.get(2);
                QglBean bean4 = list.get(3);
                QglBean bean5 = list.get(4);
                QglBean bean6 = list.get(5);
                QglBean bean7 = list.get(6);
                QglBean bean8 = list.get(7);
                QglBean bean9 = list.get(8);
                Glide.with(mContext).load(bean.getAvatar()).into(ivImage1);
                Glide.with(mContext).load(bean2.getAvatar()).into(ivImage2);
                Glide.with(mContext).load(bean3.getAvatar()).into(ivImage3);
                Glide.with(mContext).load(bean4.getAvatar()).into(ivImage4);
                Glide.with(mContext).load(bean5.getAvatar()).into(ivImage5);
                Glide.with(mContext).load(bean6.getAvatar()).into(ivImage6);
                Glide.with(mContext).load(bean7.getAvatar()).into(ivImage7);
                Glide.with(mContext).load(bean8.getAvatar()).into(ivImage8);
                Glide.with(mContext).load(bean9.getAvatar()).into(ivImage9);
                ivImage1.setVisibility(View.VISIBLE);
                ivImage2.setVisibility(View.VISIBLE);
                ivImage3.setVisibility(View.VISIBLE);
                ivImage4.setVisibility(View.VISIBLE);
                ivImage5.setVisibility(View.VISIBLE);
                ivImage6.setVisibility(View.VISIBLE);
                vLine4.setVisibility(View.VISIBLE);
                vLine5.setVisibility(View.VISIBLE);
                vLine6.setVisibility(View.VISIBLE);
                vLine7.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ivImage7.setVisibility(View.VISIBLE);
                ivImage8.setVisibility(View.VISIBLE);
                ivImage9.setVisibility(View.VISIBLE);
            }
            // Snapshot the avatar grid and save it as the composite group image
            llAll.setDrawingCacheEnabled(true);
            // The drawing cache must be enabled and built before getDrawingCache returns the
            // rendered grid.
            llAll.buildDrawingCache(true);
            // 1001 becomes the file name in saveBitmap.
            saveBitmap(llAll.getDrawingCache(), 1001);
        }
    }

    /**
     * Writes the bitmap as a full-quality JPEG to a fixed external-storage path named by bh, so
     * 1001 gives 1001.jpg, then uploads that file. When storage is not mounted it only logs, and
     * if writing throws it logs and returns before any upload.
     */
    public void saveBitmap(Bitmap bitmap, int bh) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            String sdCacheDir = null;
            sdCacheDir =
                    "/sdcard/dskqxt/pic/" + bh + ".jpg";
            File f = new File(sdCacheDir);
            try {
                // Creates the parent folders and the file on first use; an existing file is
                // overwritten by the stream below.
                if (!f.exists()) {
                    f.getParentFile().mkdirs();
                    f.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(f);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // Upload starts only after the stream is flushed and closed, so the uploader reads
                // the complete file.
                saveOssPath(f.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("xxx", "saveBitmap: 2return");
                return;
            }
            Log.d("xxx", "saveBitmap: " + f.getAbsolutePath());
        } else {
            Log.d("xxx", "saveBitmap: 1return");
        }
    }

    /**
     * Uploads the saved file through CosUtils; on success the returned string is loaded into
     * ivHead in place of the room image.
     */
    private void saveOssPath(String pic) {
        CosUtils.newInstance(this).putObjectMethod(pic, new OssBack() {
            @Override
            public void onSuccess(String it) {
                Glide.with(mContext).load(it).into(ivHead);
            }
        });
    }

    /**
     * Owner path from the confirm dialog: asks the server to delete room ids, and only on a 200
     * reply shows a toast, deletes the local conversation with its messages, closes the screen and
     * destroys the SDK group. A network failure is silent and leaves everything in place.
     */
    private void commitRed() {
        Log.e("ids", ids + "");
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("id", ids + "")
                .build();
        Request request = new Request.Builder()
                .url("http://api.example/api//Room/del")
                .post(body)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only the status code is used afterwards, and code() does not need the body.
                response.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {

                            try {
                                ToastUtils.showToast("解散成功");
                                EMClient.getInstance().chatManager().deleteConversation(groupId, true);
                                finish();
                                // destroyGroup is a blocking SDK call, so it runs on its own
                                // thread; a failure there is reported by toast on the UI thread.
                                new Thread(() -> {
                                    try {
                                        EMClient.getInstance().groupManager().destroyGroup(groupId);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        runOnUiThread(() -> ToastUtils.showToast("解散失败"));
                                    }
                                }).start();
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
     * Non-owner path: asks the server to remove the signed-in user from room ids, then on a 200
     * reply follows the same steps as commitRed but leaves the SDK group instead of destroying it.
     */
    private void commitRed2() {
        Log.e("ids", ids + "");
        OkHttpClient okHttpClient = new OkHttpClient();
        // user_ids carries a single id here, the signed-in user's from AccountUtils.
        FormBody body = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("room_id", ids + "")
                .add("user_ids", AccountUtils.INSTANCE.getUser().getUser_id() + "")
                .build();
        Request request = new Request.Builder()
                .url("http://api.example/api//Room/leave_user")
                .post(body)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {

                            try {
                                ToastUtils.showToast("退出成功");
                                EMClient.getInstance().chatManager().deleteConversation(groupId, true);
                                finish();
                                new Thread(() -> {
                                    try {
                                        EMClient.getInstance().groupManager().leaveGroup(groupId);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        runOnUiThread(() -> ToastUtils.showToast("退出失败"));
                                    }
                                }).start();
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
     * Sends the given text as the room notice to the server edit endpoint, keyed by ids; called
     * from the refresh observer after a saved announcement comes back.
     */
    private void commitRed3(String notice) {
        Log.e("ids", ids + "");
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("token", AccountUtils.INSTANCE.getToken())
                .add("room_id", ids + "")
                .add("notice", notice)
                .build();
        Request request = new Request.Builder()
                .url("http://api.example/api//Room/edit")
                .post(body)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        response.code();
                    }
                });
            }
        });
    }


    /**
     * Title and action both follow isOwner at the moment of the tap: owners confirm into
     * commitRed, everyone else into commitRed2.
     */
    private void showConfirmDialog() {
        new SimpleDialogFragment.Builder(mContext)
                .setTitle(isOwner() ? R.string.em_chat_group_detail_dissolve
                        : R.string.em_chat_group_detail_refund)
                .setOnConfirmClickListener(new DemoDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        if (isOwner()) {
                            commitRed();
                        } else {
                            commitRed2();
                        }
                    }
                })
                .showCancelButton(true)
                .show();
    }

    /**
     * The title bar's back arrow behaves exactly like the system back button.
     */
    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }

    /**
     * The not-disturb and off-push switches both send the same view-model update with the new
     * checked value. The pin switch stores the current time in milliseconds as the conversation's
     * ext field when on and an empty string when off, which initGroupView reads back through
     * isTimestamp, then posts a group_change event.
     */
    @Override
    public void onCheckedChanged(SwitchItemView buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.item_group_not_disturb:
            case R.id.item_group_off_push:
                viewModel.updatePushServiceForGroup(groupId, isChecked);
                break;
            case R.id.item_group_top:
                if (isChecked) {
                    conversation.setExtField(System.currentTimeMillis() + "");
                } else {
                    conversation.setExtField("");
                }
                LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_change", EaseEvent.TYPE.GROUP));
                break;
            default:
                break;

        }
    }


    /**
     * Edits the name through a text dialog seeded with the current name; blank input is ignored
     * and other text goes to the view model's setGroupName.
     */
    private void showGroupNameDialog() {
        new EditTextDialogFragment.Builder(mContext)
                .setContent(group.getGroupName())
                .setConfirmClickListener(new EditTextDialogFragment.ConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view, String content) {
                        if (!TextUtils.isEmpty(content)) {
                            viewModel.setGroupName(groupId, content);
                        }
                    }
                })
                .setTitle(R.string.em_chat_group_detail_name)
                .show();
    }

    /**
     * Opens the announcement editor, editable for owner or admin; on save the text goes to the
     * view model and is also kept in notes so the refresh observer can recognise it and forward it
     * to commitRed3.
     */
    private void showAnnouncementDialog() {
        GroupEditFragment.showDialog(mContext,
                getString(R.string.em_chat_group_detail_announcement),
                group.getAnnouncement(),
                getString(R.string.em_chat_group_detail_announcement_hint),
                GroupHelper.isAdmin(group) || GroupHelper.isOwner(group), new GroupEditFragment.OnSaveClickListener() {
                    @Override
                    public void onSaveClick(final View view, String content) {

                        viewModel.setGroupAnnouncement(groupId, content);
                        notes = content;

                    }
                });
    }

    /**
     * The intro editor opens for everyone; GroupEditFragment gets editability from the same
     * owner-or-admin check, and saving goes straight to setGroupDescription.
     */
    private void showIntroductionDialog() {
        GroupEditFragment.showDialog(mContext,
                getString(R.string.em_chat_group_detail_introduction),
                group.getDescription(),
                getString(R.string.em_chat_group_detail_introduction_hint),
                GroupHelper.isAdmin(group) || GroupHelper.isOwner(group), new GroupEditFragment.OnSaveClickListener() {
                    @Override
                    public void onSaveClick(final View view, String content) {
                        viewModel.setGroupDescription(groupId, content);
                    }
                });
    }

    /**
     * Acts only on RESULT_OK. Invite results reload the group; code 99 applies a non-empty "desc"
     * extra as the new group name through the view model, and a missing intent or empty extra
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_USER) {
                loadGroup();
            } else if (requestCode == 99) {
                if (data != null) {
                    String name = data.getStringExtra("desc");
                    if (!TextUtils.isEmpty(name)) {
                        viewModel.setGroupName(groupId, name);
                    }
                }
            }
        }
    }

    /**
     * Delegates to GroupHelper with the current group; initGroupView uses it for the invite link's
     * visibility.
     */
    private boolean isCanInvite() {
        return GroupHelper.isCanInvite(group);
    }

    /**
     * Caps the row text at one line with a trailing ellipsis, so long notices and introductions
     * don't make the row taller.
     */
    private void makeTextSingleLine(TextView textView) {
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }
}
