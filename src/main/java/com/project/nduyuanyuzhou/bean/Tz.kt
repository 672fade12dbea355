/*
 * Wraps one list of strings; data-class equality compares list contents.
 */
package com.project.nduyuanyuzhou.bean

data class Tz(val list:List<String>)
