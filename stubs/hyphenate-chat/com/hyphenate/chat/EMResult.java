// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMResult): a result's data.
package com.hyphenate.chat;

public class EMResult<T> {
    private final T data;

    EMResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
