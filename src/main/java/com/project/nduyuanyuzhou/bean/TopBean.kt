/*
 * Pairs a list of nested Module records with a second list typed only as Any, needing casts.
 */
package com.project.nduyuanyuzhou.bean

data class TopBean(
    val nav_list:List<Module>,
    val notice_list: List<Any>
) {
    data class Module(
        val module_name:String,
        val module_desc:String,
        val id:Int,
        val module_image:String,
        val is_recommend:Int,
        val createtime:String,
        val createtime_text:String
    )
}
