package com.project.nduyuanyuzhou.utils.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/**
 * End of an OSS request: the object's URL on success, the client or service error otherwise.
 */
public interface Callback<Request, Result> {
    void onSuccess(Request request, Result result, String url);

    void onFailure(Request request, ClientException clientException, ServiceException serviceException);
}
