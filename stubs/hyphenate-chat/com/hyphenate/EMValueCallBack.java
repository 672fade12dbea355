// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.EMValueCallBack): result with a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
