package com.project.nduyuanyuzhou.utils.dh

/**
 * An entry of an IndexableLayout, filed under the first letter of the text it gives (a Chinese
 * character under its pinyin's first letter, anything else under "#").
 */
interface IndexableEntity {
    fun getFieldIndexBy(): String?
}
