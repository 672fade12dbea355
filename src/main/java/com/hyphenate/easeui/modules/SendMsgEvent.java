package com.hyphenate.easeui.modules;

import com.hyphenate.chat.EMMessage;

/**
 * A message waiting for the server's leave to be sent (posted on EventHelp.CAN_SEND_MSG_EVENT_KEY).
 */
public class SendMsgEvent {
    public final EMMessage message;

    public SendMsgEvent(EMMessage message) {
        this.message = message;
    }
}
