/*
 * Extends EaseChatFragment with gated sending. initView registers extend-menu items by chatType
 * and replaces the input-menu listener, so typed text and finished voice recordings go through
 * send; the other input events pass on to chatLayout. send sends through chatLayout only after
 * SendHelper approves. Photos, videos and user cards also use send, while transfers, red packets
 * and gifts are sent directly as custom messages once ChatActivity's payment step answers. The
 * fragment casts its host to ChatActivity for names, heads, gift lists and payment calls, so it
 * must be placed in one.
 */
package com.project.nduyuanyuzhou.chat.section.chat.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.chat.interfaces.ChatInputMenuListener;
import com.hyphenate.easeui.utils.SendHelper;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.project.nduyuanyuzhou.R;
import com.project.nduyuanyuzhou.bean.DsBean;
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity;
import com.project.nduyuanyuzhou.chat.section.chat.activity.ImageGridActivity;
import com.project.nduyuanyuzhou.ui.chatmy.ChatRedActivity;
import com.project.nduyuanyuzhou.ui.message.FollowListActivity2;
import com.project.nduyuanyuzhou.ui.message.ZhuanActivity;
import com.project.nduyuanyuzhou.utils.AccountUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The message list and input of a chat. A text, picture, voice, video or user card goes out only
 * after the server allows it (SendHelper.canSendMsg); the extend menu adds a gift and a transfer
 * (one-to-one) or a red packet (group), paid through the chat screen, and a user card.
 */
public class ChatFragment extends EaseChatFragment {
    /**
     * These ids double as request codes for startActivityForResult so onActivityResult can tell
     * the results apart; ITEM_GIFT starts no activity.
     */
    private static final int ITEM_GIFT = 100;
    private static final int ITEM_TRANSFER = 101;
    private static final int ITEM_RED_PACKET = 102;
    private static final int ITEM_USER_CARD = 103;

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
        // chatType 1 gets gift and transfer, chatType 2 gets red packet, and every chat gets the
        // user card.
        if (chatType == 1) {
            chatLayout.getChatInputMenu().getChatExtendMenu().registerMenuItem("礼物", R.mipmap.icon_slw, ITEM_GIFT);
            chatLayout.getChatInputMenu().getChatExtendMenu().registerMenuItem("转账", R.mipmap.icon_zz, ITEM_TRANSFER);
        } else if (chatType == 2) {
            chatLayout.getChatInputMenu().getChatExtendMenu().registerMenuItem("红包", R.mipmap.icon_hb, ITEM_RED_PACKET);
        }
        chatLayout.getChatInputMenu().getChatExtendMenu().registerMenuItem("名片", R.mipmap.icon_mp, ITEM_USER_CARD);
        // Kept so events this fragment does not intercept still reach chatLayout's own handling
        // after its listener is replaced.
        ChatInputMenuListener layoutListener = chatLayout;
        chatLayout.getChatInputMenu().setChatInputMenuListener(new ChatInputMenuListener() {
            @Override
            public void onTyping(CharSequence s, int start, int before, int count) {
                layoutListener.onTyping(s, start, before, count);
            }

            @Override
            public void onSendMessage(String content) {
                send(EMMessage.createTxtSendMessage(content, conversationId));
            }

            @Override
            public void onExpressionClicked(Object emojicon) {
                layoutListener.onExpressionClicked(emojicon);
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // The && short-circuits, so the recorder sees the touch only when onRecordTouch
                // returns true; a finished recording's path and length are then sent through send.
                EaseVoiceRecorderView recorder = chatLayout.findViewById(R.id.voice_recorder);
                return onRecordTouch(v, event) && recorder.onPressToSpeakBtnTouch(v, event,
                        (path, length) -> send(EMMessage.createVoiceSendMessage(Uri.parse(path), length, conversationId)));
            }

            @Override
            public void onChatExtendMenuItemClick(int itemId, View view) {
                layoutListener.onChatExtendMenuItemClick(itemId, view);
            }
        });
    }

    /** Sends the message once the server answers that it may go (User/chatGold). */
    private void send(EMMessage message) {
        // The approval callback may come off the main thread, so the send is posted to the UI
        // thread. On error nothing is sent and nothing is shown here.
        SendHelper.INSTANCE.canSendMsg(message, conversationId, () -> {
            runOnUiThread(() -> chatLayout.sendMessage(message));
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        // Throws ClassCastException unless the host is a ChatActivity.
        ChatActivity activity = (ChatActivity) requireActivity();
        if (itemId == ITEM_GIFT) {
            // The balance is fetched first; setLw shows the gifts with it.
            activity.getUser22();
        } else if (itemId == ITEM_TRANSFER) {
            startActivityForResult(new Intent(activity, ZhuanActivity.class)
                    .putExtra("name", activity.getName()).putExtra("head", activity.getHead()), ITEM_TRANSFER);
        } else if (itemId == ITEM_RED_PACKET) {
            startActivityForResult(new Intent(activity, ChatRedActivity.class)
                    .putExtra("group_id", conversationId).putExtra("room_id", activity.getRoom_id()), ITEM_RED_PACKET);
        } else if (itemId == ITEM_USER_CARD) {
            startActivityForResult(new Intent(activity, FollowListActivity2.class).putExtra("name", activity.getName())
                    .putExtra("iamge", activity.getHead()).putExtra("toUser", conversationId), ITEM_USER_CARD);
        } else {
            // Item ids not defined here, such as the base menu's own items, keep the base
            // behaviour.
            super.onChatExtendMenuItemClick(view, itemId);
        }
    }

    /** Picks the video to send from the device's videos. */
    @Override
    protected void selectVideoFromLocal() {
        startActivityForResult(new Intent(requireContext(), ImageGridActivity.class), REQUEST_CODE_SELECT_VIDEO);
    }

    @Override
    protected void onActivityResultForCamera(Intent data) {
        if (cameraFile != null && cameraFile.exists()) {
            send(EMMessage.createImageSendMessage(Uri.fromFile(cameraFile), false, conversationId));
        }
    }

    @Override
    protected void onActivityResultForLocalPhotos(Intent data) {
        if (data != null && data.getData() != null) {
            send(EMMessage.createImageSendMessage(data.getData(), false, conversationId));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, results without data and request codes below ITEM_TRANSFER other than
        // REQUEST_CODE_SELECT_VIDEO go to the base; 101 to 103 and video selection are handled
        // below.
        if (resultCode != Activity.RESULT_OK || data == null
                || (requestCode != REQUEST_CODE_SELECT_VIDEO && requestCode < ITEM_TRANSFER)) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Closes the extend panel before anything is sent.
        chatLayout.getChatInputMenu().hideExtendContainer();
        ChatActivity activity = (ChatActivity) requireActivity();
        if (requestCode == REQUEST_CODE_SELECT_VIDEO && data.getData() != null) {
            // Sent with an empty thumbnail path and the duration in whole seconds.
            send(EMMessage.createVideoSendMessage(data.getData(), "", videoSeconds(data.getData()), conversationId));
        } else if (requestCode == ITEM_TRANSFER) {
            String money = data.getStringExtra("desc");
            // The amount comes from the "desc" extra. getFs2 pays first and returns the transfer
            // id, and only that callback builds and sends the message, without the send check.
            activity.getFs2(money, transferId -> {
                EMMessage message = custom("transferAccounts");
                message.setAttribute("transfer_id", transferId);
                message.setAttribute("price", money);
                message.setAttribute("isSee", 0);
                chatLayout.sendMessage(message);
            });
        } else if (requestCode == ITEM_RED_PACKET) {
            EMMessage message = custom("groupReward");
            // A missing "ids" extra gives bag_id "0"; ChatUserReward3ViewHolder reads bag_id and
            // isSee 0 as not yet opened.
            message.setAttribute("bag_id", String.valueOf(data.getIntExtra("ids", 0)));
            message.setAttribute("desc", data.getStringExtra("desc"));
            message.setAttribute("head", AccountUtils.INSTANCE.getUser().getAvatar());
            message.setAttribute("isSee", 0);
            chatLayout.sendMessage(message);
        } else if (requestCode == ITEM_USER_CARD && data.getSerializableExtra("user") instanceof EaseUser) {
            EaseUser user = (EaseUser) data.getSerializableExtra("user");
            // Built by hand instead of with custom() because the card carries uid, nickname and
            // avatar as body params; unlike the paid messages, it goes through send.
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
            EMCustomMessageBody body = new EMCustomMessageBody("userCard");
            Map<String, String> params = new HashMap<>();
            params.put("uid", user.getUsername());
            params.put("nickname", user.getNickname());
            params.put("avatar", user.getAvatar());
            body.setParams(params);
            message.addBody(body);
            message.setTo(conversationId);
            send(message);
        }
    }

    /**
     * Returns the duration metadata truncated to seconds, for example 65,900 ms gives 65. An
     * unreadable source, a missing key or an unparsable value gives 0. Release errors are
     * swallowed so they never replace the return value.
     */
    private int videoSeconds(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(requireContext(), uri);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : (int) (Long.parseLong(ms) / 1000);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * A bare custom message with only the event, addressed to this conversation; callers add
     * attributes.
     */
    private EMMessage custom(String event) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        message.addBody(new EMCustomMessageBody(event));
        message.setTo(conversationId);
        return message;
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
        // Carries transfer_id, the gift text as notes, the sender's avatar and nickname, and isSee
        // 0; it is sent directly, without the send check.
        EMMessage message = custom("userReward");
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
        // Base handling runs first; the listener is optional.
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
        // Only forwards the action, and does nothing when no listener is set.
        if (infoListener != null) infoListener.onOtherTyping(action);
    }
}
