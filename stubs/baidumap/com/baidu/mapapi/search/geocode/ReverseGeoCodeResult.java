// Stand-in for Baidu Map's ReverseGeoCodeResult (com.baidu.mapapi): a position's address.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
}
