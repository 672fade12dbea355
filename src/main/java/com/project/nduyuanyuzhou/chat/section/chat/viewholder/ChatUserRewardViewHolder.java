/*
 * Chat row holder for userReward custom messages: create wraps a chatRowReward view. A tap on a
 * received userReward bubble either shows an HbDialog or goes straight to Zhuanzhang2Activity,
 * depending on the message's isSee attribute. The message attributes are copied into instance
 * fields on each tap, and the dialog's callback reads those fields later, when the user acts in
 * the dialog. Taps on sent messages get only the base handling.
 */
package com.project.nduyuanyuzhou.chat.section.chat.viewholder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.exceptions.HyphenateException;
import com.lxj.xpopup.XPopup;
import com.project.nduyuanyuzhou.chat.section.chat.views.chatRowReward;
import com.project.nduyuanyuzhou.ui.dialog.HbDialog;
import com.project.nduyuanyuzhou.ui.message.Zhuanzhang2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChatUserRewardViewHolder extends EaseChatRowViewHolder {
    public ChatUserRewardViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    public static ChatUserRewardViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        return new ChatUserRewardViewHolder(new chatRowReward(parent.getContext(), isSender), itemClickListener);
    }
    /**
     * Filled from the message attributes on every userReward tap. The dialog callback reads
     * transfer_id and name from these fields when it is invoked, so a later tap on this holder
     * replaces the values that callback will send.
     */
    String transfer_id = "";
    String notes = "";
    String head = "";
    String name = "";
    int isSee = 0;
    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        if (message.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            String event = body.event();
            if (event.equals("userReward")) {
                // All five reads share one try: if any getStringAttribute call throws, the trace
                // is printed and nothing opens.
                try {
                    transfer_id = message.getStringAttribute("transfer_id");
                    notes = message.getStringAttribute("notes");
                    head = message.getStringAttribute("head");
                    name = message.getStringAttribute("name");
                    // A message without isSee counts as 0, unseen.
                    isSee = message.getIntAttribute("isSee", 0);

                    if (message.direct() != EMMessage.Direct.SEND) {
                        if (isSee == 0) {
                            // Show the red packet dialog first; opening it leads to the detail page
                            HbDialog popupView =  new HbDialog(getContext(), head, name, notes, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    Intent intent = new Intent(getContext(), Zhuanzhang2Activity.class);
                                    intent.putExtra("transfer_id", transfer_id);
                                    intent.putExtra("name", name);
                                    intent.putExtra("name", name);
                                    intent.putExtra("message_id", message.getMsgId());
                                    intent.putExtra("conversationId", message.getFrom());
                                    intent.putExtra("isSee", 0);
                                    getContext().startActivity(intent);
                                    return null;
                                }
                            });
                            // XPopup hosts the HbDialog. Zhuanzhang2Activity opens only if
                            // HbDialog invokes the callback, and this branch leaves isSee
                            // unchanged.
                            new XPopup.Builder(getContext()).asCustom(popupView).show();

                        } else {

                            // isSee is set to 1 and written back through the chat manager before
                            // the detail page opens, so the stored message keeps the seen flag.
                            // This path passes isSee 1 and no message_id extra.
                            message.setAttribute("isSee", 1);
                            EMClient.getInstance().chatManager().updateMessage(message);
                            Intent intent = new Intent(getContext(), Zhuanzhang2Activity.class);
                            intent.putExtra("transfer_id", transfer_id);
                            intent.putExtra("name", name);
                            intent.putExtra("conversationId", message.getFrom());
                            intent.putExtra("isSee", 1);
                            getContext().startActivity(intent);

                        }
                    }

                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
