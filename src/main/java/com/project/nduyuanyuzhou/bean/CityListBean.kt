/*
 * Maps each string key in cityList to an ArrayList of nested MyBean entries, alongside hot_city
 * names as strings.
 */
package com.project.nduyuanyuzhou.bean

data class CityListBean(
    val cityList: Map<String,ArrayList<MyBean>>,
    val hot_city: List<String>
){
    data class MyBean(
        val first:String,
        val name: String,
        val shortname: String
    )
}
