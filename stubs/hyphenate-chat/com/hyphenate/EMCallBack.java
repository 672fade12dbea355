// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.EMCallBack): result of an operation.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
