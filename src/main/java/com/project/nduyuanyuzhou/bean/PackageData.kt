/*
 * Holds one package record whose fields all default to null, except the mutable isSelect flag,
 * which starts false.
 */
package com.project.nduyuanyuzhou.bean

/**
 * Because isSelect is a constructor property, changing it alters equals and hashCode results.
 */
data class PackageData(
    val create_time: Any? = null,
    val gold_num: Int?=null,
    val golden_bean: Int?=null,
    val id: Int?=null,
    val money: String?=null,
    val price: String?=null,
    val time: String?=null,
    val hour: String?=null,
    val update_time: Any? = null,
    var isSelect: Boolean = false
)
