/*
 * showToast drops null or empty text; otherwise it posts a short toast to the main thread, so it
 * can be called from any thread. The context comes from EMClient.
 */
package com.project.nduyuanyuzhou.chat.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;

/**
 * Short toasts from any thread.
 */
public class ToastUtils {
    public static void showToast(String message) {
        if (TextUtils.isEmpty(message)) return;
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(EMClient.getInstance().getContext(), message, Toast.LENGTH_SHORT).show());
    }
}
