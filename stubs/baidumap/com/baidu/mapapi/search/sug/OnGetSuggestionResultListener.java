// Stand-in for Baidu Map's OnGetSuggestionResultListener (com.baidu.mapapi).
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
