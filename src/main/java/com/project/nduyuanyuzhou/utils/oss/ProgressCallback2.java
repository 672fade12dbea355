/*
 * The same progress hook on Callback2, used by the position-carrying upload path.
 */
package com.project.nduyuanyuzhou.utils.oss;

public interface ProgressCallback2<Request, Result> extends Callback2<Request, Result> {
    void onProgress(Request request, long currentSize, long totalSize);
}
