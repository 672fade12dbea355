// Stand-in for Baidu Map's SuggestionSearchOption (com.baidu.mapapi): a place-name query.
package com.baidu.mapapi.search.sug;

/**
 * Kept but never read here; SuggestionSearch answers every query with no places.
 */
public class SuggestionSearchOption {
    String city;
    boolean cityLimit;
    String keyword;

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption citylimit(Boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
