// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.util.PathUtil): folders for the
// chat's image, video and voice files, under the app's files folder.
package com.hyphenate.util;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public File getImagePath() {
        return dir("image");
    }

    public File getVideoPath() {
        return dir("video");
    }

    public File getVoicePath() {
        return dir("voice");
    }

    private File dir(String name) {
        String user = EMClient.getInstance().getCurrentUser();
        File f = new File(EMClient.getInstance().getContext().getFilesDir(), "chat/" + (user == null ? "" : user + "/") + name);
        f.mkdirs();
        return f;
    }
}
