/*
 * Callback that also reports upload progress as current and total size.
 */
package com.project.nduyuanyuzhou.utils.oss;

public interface ProgressCallback<Request, Result> extends Callback<Request, Result> {
    void onProgress(Request request, long currentSize, long totalSize);
}
