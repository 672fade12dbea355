// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMVoiceMessageBody).
package com.hyphenate.chat;

import android.net.Uri;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(Uri voiceUri, int length) {
        super(voiceUri);
        this.length = length;
    }

    /** Length in seconds. */
    public int getLength() {
        return length;
    }
}
