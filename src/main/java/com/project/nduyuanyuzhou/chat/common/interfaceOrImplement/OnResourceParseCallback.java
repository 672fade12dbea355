package com.project.nduyuanyuzhou.chat.common.interfaceOrImplement;

/**
 * What a screen does with a Resource: onSuccess with the data, onError with the code and message
 * (shown as a toast unless hideErrorMsg), onLoading while it runs (a loading view when the
 * callback was made with showLoading).
 */
public abstract class OnResourceParseCallback<T> {
    public boolean hideErrorMsg;
    public boolean showLoading;

    public OnResourceParseCallback() {
    }

    public OnResourceParseCallback(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }

    public void onLoading(T data) {
    }

    public void onHideLoading() {
    }
}
