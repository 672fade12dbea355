// Stand-in for Baidu Map's SuggestionSearch (com.baidu.mapapi): place search needs Baidu's
// server, so every query is answered "not found", on the main thread as the SDK answers.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetSuggestionResult(new SuggestionResult());
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
