// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMMessageBody): a message's body.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
