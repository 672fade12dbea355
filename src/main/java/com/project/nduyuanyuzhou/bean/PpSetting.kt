/*
 * Immutable record of min/max pairs for age, distance, height and weight, plus text fields and
 * user_id.
 */
package com.project.nduyuanyuzhou.bean

/**
 * Bounds are strings, so numeric comparison needs parsing first.
 */
data class PpSetting(
    val annual_income: String,
    val gender: Int,
    val id: Int,
    val max_age: String,
    val max_distance: String,
    val max_height: String,
    val max_weight: String,
    val min_age: String,
    val min_distance: String,
    val min_height: String,
    val min_weight: String,
    val native_place: String,
    val now_place: String,
    val school_record: String,
    val user_id: Int
)
