package com.project.nduyuanyuzhou.bean

/**
 * A province of assets/province.json with its cities; the pickers take only the names.
 */
data class JsonBean(
    val name: String = "",
    val cityList: List<CityBean> = listOf()
) {
    data class CityBean(val name: String = "")
}
