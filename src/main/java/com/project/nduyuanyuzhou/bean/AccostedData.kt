/*
 * Holds a list of RockData items together with a needMsg string.
 */
package com.project.nduyuanyuzhou.bean

data class AccostedData(val news: List<RockData>,val needMsg: String)
