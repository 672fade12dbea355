package com.project.nduyuanyuzhou.utils.oss;

import android.content.Context;

import selrevio.mybaseproject.net.OssBack;

/**
 * Uploads a local file and hands its public URL to the OssBack. The upload goes through
 * OSSUtils (Aliyun OSS SDK), so its endpoint, and the JVM proxy settings that route it, apply.
 */
public class CosUtils {
    private final OSSUtils oss;

    private CosUtils(OSSUtils oss) {
        this.oss = oss;
    }

    public static CosUtils newInstance(Context context) {
        return new CosUtils(OSSUtils.newInstance(context));
    }

    public void putObjectMethod(String path, OssBack callback) {
        putObjectMethod(path, "upload", callback);
    }

    /** folder is the object's directory under the user's prefix, e.g. "weimiao/voice_meet/". */
    public void putObjectMethod(String path, String folder, OssBack callback) {
        oss.putObjectMethod3(folder.replaceAll("/+$", ""), path, callback);
    }
}
