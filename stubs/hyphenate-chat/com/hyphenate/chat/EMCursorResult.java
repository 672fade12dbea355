// Stand-in for Easemob's hyphenate-chat SDK (com.hyphenate.chat.EMCursorResult): a page of a list
// and the cursor of the next page.
package com.hyphenate.chat;

import java.util.List;

public class EMCursorResult<T> extends EMResult<List<T>> {
    private final String cursor;

    EMCursorResult(List<T> data, String cursor) {
        super(data);
        this.cursor = cursor;
    }

    public String getCursor() {
        return cursor;
    }
}
