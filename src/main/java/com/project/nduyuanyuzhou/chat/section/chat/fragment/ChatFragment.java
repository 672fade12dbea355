package com.project.nduyuanyuzhou.chat.section.chat.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.chat.interfaces.ChatInputMenuListener;
import com.hyphenate.easeui.utils.SendHelper;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.bean.DsBean;
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity;
import com.project.nduyuanyuzhou.chat.section.chat.activity.ImageGridActivity;
import com.project.nduyuanyuzhou.utils.AccountUtils;

import java.util.List;

import kotlin.Unit;

/**
 * The message list and input of a chat. A text goes out only after the server allows it
 * (SendHelper.canSendMsg); the extend menu adds a gift, paid for through the chat screen.
 */
public class ChatFragment extends EaseChatFragment {
    private static final int ITEM_GIFT = 100;

    public interface OnFragmentInfoListener {
        void onChatError(int code, String errorMsg);

        void onChatSuccess();

        void onOtherTyping(String action);
    }

    private OnFragmentInfoListener infoListener;

    public void setOnFragmentInfoListener(OnFragmentInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public void initView() {
        super.initView();
        chatLayout.getChatInputMenu().getChatExtendMenu().registerMenuItem("礼物", R.mipmap.icon_slw, ITEM_GIFT);
        ChatInputMenuListener layoutListener = chatLayout;
        chatLayout.getChatInputMenu().setChatInputMenuListener(new ChatInputMenuListener() {
            @Override
            public void onTyping(CharSequence s, int start, int before, int count) {
                layoutListener.onTyping(s, start, before, count);
            }

            @Override
            public void onSendMessage(String content) {
                EMMessage message = EMMessage.createTxtSendMessage(content, conversationId);
                SendHelper.INSTANCE.canSendMsg(message, conversationId, () -> {
                    runOnUiThread(() -> chatLayout.sendMessage(message));
                    return Unit.INSTANCE;
                }, error -> Unit.INSTANCE);
            }

            @Override
            public void onExpressionClicked(Object emojicon) {
                layoutListener.onExpressionClicked(emojicon);
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                return layoutListener.onPressToSpeakBtnTouch(v, event);
            }

            @Override
            public void onChatExtendMenuItemClick(int itemId, View view) {
                layoutListener.onChatExtendMenuItemClick(itemId, view);
            }
        });
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        if (itemId == ITEM_GIFT) {
            // The balance is fetched first; setLw shows the gifts with it.
            ((ChatActivity) requireActivity()).getUser22();
            return;
        }
        super.onChatExtendMenuItemClick(view, itemId);
    }

    /** Picks the video to send from the device's videos. */
    @Override
    protected void selectVideoFromLocal() {
        startActivityForResult(new Intent(requireContext(), ImageGridActivity.class), REQUEST_CODE_SELECT_VIDEO);
    }

    /** Shows the gifts with the balance just fetched; a chosen one is paid for, then sent. */
    @SuppressWarnings("unchecked")
    public void setLw() {
        ChatActivity activity = (ChatActivity) requireActivity();
        List<DsBean> gifts = activity.getList();
        String[] names = new String[gifts.size()];
        for (int i = 0; i < names.length; i++) names[i] = gifts.get(i).getTag() + "  " + gifts.get(i).getMoney();
        new AlertDialog.Builder(activity)
                .setTitle(activity.getPrice())
                .setItems(names, (dialog, which) -> {
                    DsBean gift = gifts.get(which);
                    activity.getFs(gift.getTag(), gift.getMoney(), transferId -> sendUserRewardMessage(gift.getTag(), transferId));
                })
                .show();
    }

    /** Sends a gift ("userReward") the server has taken the payment for. */
    public void sendUserRewardMessage(String desc, String transferId) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        message.addBody(new EMCustomMessageBody("userReward"));
        message.setTo(conversationId);
        message.setAttribute("transfer_id", transferId);
        message.setAttribute("notes", desc);
        message.setAttribute("head", AccountUtils.INSTANCE.getUser().getAvatar());
        message.setAttribute("name", AccountUtils.INSTANCE.getUser().getNickname());
        message.setAttribute("isSee", 0);
        chatLayout.sendMessage(message);
    }

    /** Shows the conversation again, after its messages were cleared. */
    public void setSx() {
        chatLayout.getChatMessageListLayout().refreshMessages();
    }

    @Override
    public void onChatSuccess(EMMessage message) {
        super.onChatSuccess(message);
        if (infoListener != null) infoListener.onChatSuccess();
    }

    @Override
    public void onChatError(int code, String errorMsg) {
        super.onChatError(code, errorMsg);
        if (infoListener != null) infoListener.onChatError(code, errorMsg);
    }

    @Override
    public void onOtherTyping(String action) {
        if (infoListener != null) infoListener.onOtherTyping(action);
    }
}
