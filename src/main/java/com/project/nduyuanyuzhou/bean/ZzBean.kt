/*
 * Carries one read-only transfer_id string as its only field.
 */
package com.project.nduyuanyuzhou.bean

data class ZzBean(
    val transfer_id: String
)
