// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMFileMessageBody): a body with a
// file. The in-process service keeps the file where the sender had it, so its remote URL is the
// local URI and a download only checks that the file is there.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.util.EMFileHelper;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus { DOWNLOADING, SUCCESSED, FAILED, PENDING }

    protected Uri localUri;
    protected String fileName;
    protected long fileLength;
    protected EMDownloadStatus downloadStatus = EMDownloadStatus.SUCCESSED;

    protected EMFileMessageBody(Uri localUri) {
        this.localUri = localUri;
        this.fileName = EMFileHelper.getInstance().getFilename(localUri);
    }

    public String getFileName() {
        return fileName;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getLocalUrl() {
        return EMFileHelper.getInstance().getFilePath(localUri);
    }

    public String getRemoteUrl() {
        return localUri == null ? "" : localUri.toString();
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(EMDownloadStatus status) {
        downloadStatus = status;
    }
}
