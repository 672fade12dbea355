/*
 * Shows the chat conversation list on top of the base conversation list fragment, adding a search
 * header, a long-press menu for pinning and deleting, and a tap that opens either the
 * system-message screen or a chat. A view model supplies server-fetched conversations and
 * delete/read results, and several message-bus keys trigger reloads of the local list. Public
 * helpers let a host strip conversations whose user carries a ban marker, and refresh user
 * profiles from the server into local storage. initView creates tvSearch and mViewModel, and
 * initListener and initData use them, so the base lifecycle must call initView first.
 */
package com.project.nduyuanyuzhou.chat.section.conversation;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseSearchTextView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.chat.DemoHelper;
import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity;
import com.project.nduyuanyuzhou.chat.common.interfaceOrImplement.OnResourceParseCallback;
import com.project.nduyuanyuzhou.chat.common.livedatas.LiveDataBus;
import com.project.nduyuanyuzhou.chat.common.net.Resource;
import com.project.nduyuanyuzhou.chat.common.utils.ToastUtils;
import com.project.nduyuanyuzhou.chat.section.base.BaseActivity;
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity;
import com.project.nduyuanyuzhou.chat.section.chat.viewmodel.MessageViewModel;
import com.project.nduyuanyuzhou.chat.section.conversation.viewmodel.ConversationListViewModel;
import com.project.nduyuanyuzhou.chat.section.message.SystemMsgsActivity;
import com.project.nduyuanyuzhou.chat.section.search.SearchConversationActivity;
import com.project.nduyuanyuzhou.utils.AccountUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * conversation list
 */
public class ConversationListFragment extends EaseConversationListFragment implements View.OnClickListener {

    /**
     * Created in initViewModel with this fragment as scope, and read by initData to start the
     * server fetch.
     */
    private ConversationListViewModel mViewModel;

    private LoadingPopupView loadingDialog;

    /**
     * The search entry in the header that initView inserts above the list; onClick opens the
     * search screen for it.
     */
    private EaseSearchTextView tvSearch;


    int index = 0;

    /**
     * The header goes in at child index 0 of llRoot so it sits above the list. The view model is
     * wired last so its observers attach to the view lifecycle once the layout exists.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        View header = LayoutInflater.from(mContext).inflate(R.layout.demo_layout_search, null);
        llRoot.addView(header, 0);
        tvSearch = header.findViewById(R.id.tv_search);
        conversationListLayout.getListAdapter().setEmptyLayoutId(R.layout.ease_layout_default_no_data);
        initViewModel();
    }

    /**
     * Only rows wrapping an EMConversation are handled here. Each handled menu id returns true to
     * consume the click, and any other id or row kind falls through to the base class.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item, int position) {
        EaseConversationInfo conversationInfo = conversationListLayout.getItem(position);
        if (conversationInfo.getInfo() instanceof EMConversation) {
                switch (item.getItemId()) {
                    case R.id.action_con_make_top:
                        conversationListLayout.makeConversationTop(position, conversationInfo);
                        return true;
                    case R.id.action_con_cancel_top:
                        conversationListLayout.cancelConversationTop(position, conversationInfo);
                        return true;
                    case R.id.action_con_delete:
                        showDeleteDialog(position, conversationInfo);
                        return true;
                    default:
                        return super.onMenuItemClick(item, position);
            }
        }
        return super.onMenuItemClick(item, position);
    }


    /**
     * Deletes the row at once with no confirmation step, then posts a conversation_delete event of
     * type MESSAGE so observers of that key can react.
     */
    private void showDeleteDialog(int position, EaseConversationInfo conversationInfo) {
        conversationListLayout.deleteConversation(position, conversationInfo);
        LiveDataBus.get().with("conversation_delete").postValue(new EaseEvent("conversation_delete",
                EaseEvent.TYPE.MESSAGE));
    }

    @Override
    public void initListener() {
        super.initListener();
        tvSearch.setOnClickListener(this);
    }

    /**
     * On a first install with no local conversations, the list is filled from the server; the
     * result comes back through getConversationInfoObservable and replaces the list data. In every
     * other case the base class loads local data.
     */
    @Override
    public void initData() {
        if (DemoHelper.getInstance().isFirstInstall() && EMClient.getInstance().chatManager().getAllConversations().isEmpty()) {
            mViewModel.fetchConversationsFromServer();
        } else {
            super.initData();
        }
    }


    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        // A successful delete posts message_change and reloads the local list. Failures are
        // handled only inside parseResource.
        mViewModel.getDeleteObservable().observe(getViewLifecycleOwner(), response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change",
                            EaseEvent.TYPE.MESSAGE));
                    conversationListLayout.loadDefaultData();
                }
            });
        });

        // A successful read gets the same handling as a delete, a message_change post followed by
        // a local reload.
        mViewModel.getReadObservable().observe(getViewLifecycleOwner(), response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    LiveDataBus.get().with("message_change")
                            .postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
                    conversationListLayout.loadDefaultData();
                }
            });
        });
        // Server-fetched conversations replace the adapter's data wholesale rather than being
        // merged into it.
        mViewModel.getConversationInfoObservable().observe(getViewLifecycleOwner(), response -> {
            parseResource(response, new OnResourceParseCallback<List<EaseConversationInfo>>(true) {

                @Override
                public void onSuccess(List<EaseConversationInfo> data) {
                    conversationListLayout.setData(data);
                }
            });
        });


        // Nine EaseEvent keys are routed to loadList, which decides by event kind whether to
        // reload. The two Boolean keys below go to refreshList instead.
        LiveDataBus messageChange = new ViewModelProvider(this).get(MessageViewModel.class).getMessageChange();
        messageChange.with("notify_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("group_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("chat_room_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("conversation_delete", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("conversation_read", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_add", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_update", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);

        messageChange.with("message_call_save", Boolean.class).observe(getViewLifecycleOwner(), this::refreshList);
        messageChange.with("message_not_send", Boolean.class).observe(getViewLifecycleOwner(), this::refreshList);
    }

    /**
     * Only true reloads; null and false are ignored.
     */
    private void refreshList(Boolean event) {
//        refresh
        if(event == null)
            return;
        if(event){
            conversationListLayout.loadDefaultData();
        }
    }

    /**
     * Reloads only for message, notify, group or chat-room leave, contact, group change, or
     * CHAT_ROOM-typed events. Any other event kind, and null, leaves the list untouched.
     */
    private void loadList(EaseEvent change) {
        if (change == null) {
            return;
        }

        if (change.isMessageChange() || change.isNotifyChange()
                || change.isGroupLeave() || change.isChatRoomLeave()
                || change.isContactChange()
                || change.type == EaseEvent.TYPE.CHAT_ROOM
                || change.isGroupChange()
        ) {
            conversationListLayout.loadDefaultData();
        }
    }

    /**
     * 根据 用户id 清除违规用户聊天记录
     */
    public void clearUser(){
        // An explicit iterator lets clearViolation drop the current row with ECI.remove().
        // Removing through the list itself during a for-each would throw
        // ConcurrentModificationException.
        try {
            Iterator<EaseConversationInfo> ECI = conversationListLayout.getListAdapter().getData().iterator();
            while (ECI.hasNext()){
                EaseConversationInfo easeconversationinfo= ECI.next();
                // Items whose info is not an EMConversation are skipped, and a failure on one
                // item is logged without ending the pass.
                if (!(easeconversationinfo.getInfo() instanceof EMConversation)) {
                    continue;
                }
                try {
                    clearViolation(ECI,((EMConversation)easeconversationinfo.getInfo()).conversationId());
                } catch (Exception e) {
                    Log.e("ConversationList", "clearUser item failed", e);
                }

            }
        }catch (Exception e){
            Log.e("ConversationList", "clearUser failed", e);
        }
    }

    /**
     * The conversation id is looked up as a user id. A match needs a known user whose nickname or
     * username contains either of the two marker strings. Only then are the conversation's local
     * messages cleared and its row removed. An unknown user or a missing conversation changes
     * nothing.
     */
    private void clearViolation(Iterator<EaseConversationInfo> ECI,String id){
        EaseUser userInfo = DemoHelper.getInstance().getUserInfo(id);
        if(userInfo!=null && (userInfo.getNickname().contains("已封号") ||userInfo.getUsername().contains("已封号") ||userInfo.getNickname().contains("已封禁") ||userInfo.getUsername().contains("已封禁"))){
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(id);
            if (conversation != null) {
                conversation.clearAllMessages();
                // Removes the row from the adapter's own list, then redraws the list once for each
                // removed row.
                ECI.remove();
                conversationListLayout.notifyDataSetChanged();
            }
        }

    }


    /**
     * Resource handling belongs to the host activity. If the fragment is hosted by anything other
     * than a BaseActivity, the response is dropped and the callback never runs.
     */
    public <T> void parseResource(Resource<T> response, OnResourceParseCallback<T> callback) {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).parseResource(response, callback);
        }
    }

    public void showToast(String content) {
        ToastUtils.showToast(content);
    }

    @Override
    public void onClick(View v) {
        // Only the search header is registered with this listener, in initListener.
        if (v.getId() == R.id.tv_search) {
            SearchConversationActivity.actionStart(mContext);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The base handling runs first; routing follows.
        super.onItemClick(view, position);
         try {
             // A system conversation opens the system-message screen. Any other EMConversation
             // opens a chat with its id and the chat type derived from it. An exception while
             // reading the item or starting the screen is caught, leaving only the base handling.
             Object item = conversationListLayout.getItem(position).getInfo();
             if (item instanceof EMConversation) {
                 if (EaseSystemMsgManager.getInstance().isSystemConversation((EMConversation) item)) {
                     SystemMsgsActivity.actionStart(mContext);
                 }else {
                         ChatActivity.actionStart(mContext, ((EMConversation) item).conversationId(), EaseCommonUtils.getChatType((EMConversation) item));
                     }
                 }
         }catch (Exception e){}
    }

    @Override
    public void notifyItemChange(int index) {
        // After the base update, message_change is posted so other observers of that key refresh
        // too.
        super.notifyItemChange(index);
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change",
                EaseEvent.TYPE.MESSAGE));
    }

    @Override
    public void notifyAllChange() {
        super.notifyAllChange();
    }


    /**
     * The local list is reloaded, then the ids of every conversation row are sent in one user-info
     * request. The callback writes profiles to local storage later, while refreshList below runs
     * right after the request is sent, before the callback.
     */
    public void updata() {
        conversationListLayout.loadDefaultData();
        try {
            List<EaseConversationInfo> data = conversationListLayout.getListAdapter().getData();
            // The ids are collected in adapter order, one per EMConversation row. Other rows
            // are skipped.
            List<String> ids = new ArrayList<>();
            for(int i = 0; i< data.size(); i++){
                if (data.get(i).getInfo() instanceof EMConversation) {
                    ids.add(((EMConversation)data.get(i).getInfo()).conversationId());
                }
            }
            // The array is sized from ids, so an empty list yields an empty array.
            String[] userids = ids.toArray(new String[0]);

            EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(userids, new EMValueCallBack<Map<String, EMUserInfo>>() {
                @Override
                public void onSuccess(Map<String, EMUserInfo> emUserInfoMap) {
                    for (Map.Entry<String, EMUserInfo> entry : emUserInfoMap.entrySet()){
                        String userId = entry.getKey();
                        EMUserInfo userInfo = entry.getValue();
                        EaseUser user = EaseUserUtils.getUserInfo(userId);
                        // Empty avatar or nickname strings leave that field unset on the entity;
                        // the username is always the map key.
                        if(userInfo!=null){
                            EmUserEntity emUserEntity = new EmUserEntity();

                            if(!userInfo.getAvatarUrl().equals(""))
                                emUserEntity.setAvatar(userInfo.getAvatarUrl());
                            if(!userInfo.getNickname().equals("")){
                                //存更改备注的昵称
                                String nickName = "-1";
                                try {
                                    // The remark key is the peer id followed by the current
                                    // account id, so peer u1 and account 42 give u142. The default
                                    // -1 means no remark is stored. If the lookup throws, it stays
                                    // -1 and the server nickname is used.
                                    nickName = MMKV.defaultMMKV().getString(userId+ AccountUtils.INSTANCE.getUser().getUser_id(), "-1");

                                }catch (Exception e){}
                                if(nickName.equals("-1")){
                                    emUserEntity.setNickname(userInfo.getNickname());
                                }else {
                                    emUserEntity.setNickname(nickName);
                                }
                            }

                            emUserEntity.setUsername(userId);

                            try{
                                // A user already in the local cache is updated and a new one is
                                // inserted. The contact list is then rebuilt after each entry.
                                if (user!=null){
                                    DemoHelper.getInstance().update(emUserEntity);
                                }else {
                                    DemoHelper.getInstance().insert(emUserEntity);
                                }

                                DemoHelper.getInstance().updateContactList();
                            }catch( Exception e){
                                Log.e("Exception",e.getMessage());
                            }

                        }
                    }

                    //获取到的用户属性在emUserInfoMap中，userId可以关联起来
                }
                @Override
                public void onError(int i, String s) {
                    //获取用户属性失败
                }
            });
            // Redraws with whatever is cached now; profiles fetched above land only after this
            // call.
            conversationListLayout.refreshList();
        }catch (Exception e){
            Log.e("ConversationList", "updata failed", e);
        }

    }

    public List<EaseConversationInfo> getList(){
       // Returns the adapter's own list, so callers see later changes to it.
       return conversationListLayout.getListAdapter().getData();
    }

    /**
     * updata itself starts with loadDefaultData, so the local list is loaded twice in a row before
     * the profile fetch.
     */
    public void updata2() {
        conversationListLayout.loadDefaultData();
        updata();
    }
}
