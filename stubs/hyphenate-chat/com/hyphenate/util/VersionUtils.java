// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.util.VersionUtils).
package com.hyphenate.util;

import android.content.Context;
import android.os.Build;

public class VersionUtils {
    public static boolean isTargetQ(Context context) {
        return Build.VERSION.SDK_INT >= 29 && context.getApplicationInfo().targetSdkVersion >= 29;
    }
}
