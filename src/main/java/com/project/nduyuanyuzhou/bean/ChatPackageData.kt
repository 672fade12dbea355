/*
 * Holds nullable id, name, hour and price strings plus a mutable isSelect flag, false by default.
 */
package com.project.nduyuanyuzhou.bean

data class ChatPackageData(
    val id: String?,
    val name: String?,
    val hour: String?,
    val price: String?,
    var isSelect: Boolean = false
)
