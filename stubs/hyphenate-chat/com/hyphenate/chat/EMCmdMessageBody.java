// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMCmdMessageBody): a command that
// the receiver's listeners get and that no conversation keeps.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;
    private boolean deliverOnlineOnly;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    public boolean isDeliverOnlineOnly() {
        return deliverOnlineOnly;
    }

    public void deliverOnlineOnly(boolean onlineOnly) {
        deliverOnlineOnly = onlineOnly;
    }
}
