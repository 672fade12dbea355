// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMNormalFileMessageBody).
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(Uri fileUri) {
        super(fileUri);
        String path = getLocalUrl();
        fileLength = path == null ? 0 : new File(path).length();
    }

    public long getFileSize() {
        return fileLength;
    }
}
