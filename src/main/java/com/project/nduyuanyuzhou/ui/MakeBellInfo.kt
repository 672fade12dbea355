/*
 * Wraps a copy of the integer list, together with the index, into bell info.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.bean.BellInfoData

fun makeBellInfo(list: List<Int>, i: Int): BellInfoData = BellInfoData(list.toMutableList(), i)
