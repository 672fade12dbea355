/*
 * Groups two mutable lists of Age and Height ranges, each with a changeable isCheck flag.
 */
package com.project.nduyuanyuzhou.bean

import java.util.ArrayList

data class SaiXuan(
    val age: ArrayList<Age>,
    val height: ArrayList<Height>
) {
    /**
     * Since isCheck precedes required parameters, callers omitting it must pass later ones by
     * name.
     */
    data class Height(val max_height: Int, var isCheck: Int = 0, val min_height: Int, var name: String)
    data class Age(val max_age: Int, val min_age: Int, var isCheck: Int = 0, var name: String)
}
