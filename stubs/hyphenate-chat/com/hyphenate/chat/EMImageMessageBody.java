// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMImageMessageBody): an image, its
// size read from the file; the image is its own thumbnail.
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.hyphenate.util.ImageUtils;

public class EMImageMessageBody extends EMFileMessageBody {
    private int width;
    private int height;
    private boolean sendOriginalImage;

    public EMImageMessageBody(Uri imageUri) {
        super(imageUri);
        BitmapFactory.Options o = ImageUtils.getBitmapOptions(EMClient.getInstance().getContext(), imageUri);
        width = Math.max(o.outWidth, 0);
        height = Math.max(o.outHeight, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Only stored, never read here; the SDK sends a compressed image when this is false.
     */
    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    public String getThumbnailUrl() {
        return getRemoteUrl();
    }

    public Uri thumbnailLocalUri() {
        return localUri;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return downloadStatus;
    }
}
