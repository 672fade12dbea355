// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.util.TextFormater).
package com.hyphenate.util;

import java.util.Locale;

public class TextFormater {
    public static String getDataSize(long size) {
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.US, "%.1fKB", size / 1024f);
        if (size < 1024L * 1024 * 1024) return String.format(Locale.US, "%.1fMB", size / 1048576f);
        return String.format(Locale.US, "%.1fGB", size / 1073741824f);
    }
}
