/*
 * Holds three mutable integer counts, a mutable state, an id string and a read-only state.
 */
package com.project.nduyuanyuzhou.bean

data class ShujuBean(
    var pl_num: Int,
    var zf_num: Int,
    var dz_state: Int,//状态

    var dz_num: Int,
    var ids:String,
    val gz_state:Int

)
