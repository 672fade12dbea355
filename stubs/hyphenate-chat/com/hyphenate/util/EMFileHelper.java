// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.util.EMFileHelper): file and content
// URIs as the chat service sees them.
package com.hyphenate.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.hyphenate.chat.EMClient;

import java.io.File;
import java.io.InputStream;

public class EMFileHelper {
    private static final EMFileHelper INSTANCE = new EMFileHelper();

    public static EMFileHelper getInstance() {
        return INSTANCE;
    }

    /** The file path of a file: URI or plain path, or the URI's text for other schemes. */
    public String getFilePath(Uri uri) {
        if (uri == null) return "";
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        return uri.toString();
    }

    public String getFilename(Uri uri) {
        if (uri == null) return "";
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor c = EMClient.getInstance().getContext().getContentResolver().query(uri, null, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    int i = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (i >= 0) return c.getString(i);
                }
            } catch (Exception ignored) {
            }
        }
        String last = uri.getLastPathSegment();
        return last == null ? "" : last;
    }

    public boolean isFileExist(Uri uri) {
        if (uri == null) return false;
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath() != null && new File(uri.getPath()).exists();
        }
        try (InputStream in = EMClient.getInstance().getContext().getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }
}
