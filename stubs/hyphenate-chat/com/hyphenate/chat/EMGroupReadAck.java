// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMGroupReadAck): a group member's
// read receipt.
package com.hyphenate.chat;

public class EMGroupReadAck {
    private final String msgId;
    private final String from;

    EMGroupReadAck(String msgId, String from) {
        this.msgId = msgId;
        this.from = from;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }
}
