// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMVideoMessageBody).
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.hyphenate.util.ImageUtils;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final Uri thumbUri;
    private final int duration;
    private int thumbWidth;
    private int thumbHeight;

    public EMVideoMessageBody(Uri videoUri, Uri thumbUri, int duration, long videoLength) {
        super(videoUri);
        this.thumbUri = thumbUri;
        this.duration = duration;
        this.fileLength = videoLength;
        if (thumbUri != null) {
            BitmapFactory.Options o = ImageUtils.getBitmapOptions(EMClient.getInstance().getContext(), thumbUri);
            thumbWidth = Math.max(o.outWidth, 0);
            thumbHeight = Math.max(o.outHeight, 0);
        }
    }

    public int getDuration() {
        return duration;
    }

    public long getVideoFileLength() {
        return fileLength;
    }

    public Uri getLocalThumbUri() {
        return thumbUri;
    }

    /**
     * Local thumbnail URI text, where the SDK gives the remote thumbnail URL.
     */
    public String getThumbnailUrl() {
        return thumbUri == null ? "" : thumbUri.toString();
    }

    public int getThumbnailWidth() {
        return thumbWidth;
    }

    public int getThumbnailHeight() {
        return thumbHeight;
    }

    /**
     * Shares the video's status; the SDK tracks thumbnails apart.
     */
    public EMDownloadStatus thumbnailDownloadStatus() {
        return downloadStatus;
    }
}
