package com.project.nduyuanyuzhou.utils.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/**
 * Like Callback, for uploads of a batch: the success carries the position the caller gave.
 */
public interface Callback2<Request, Result> {
    void onSuccess2(Request request, Result result, String url, int position);

    void onFailure(Request request, ClientException clientException, ServiceException serviceException);
}
