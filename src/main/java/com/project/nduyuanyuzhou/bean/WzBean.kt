/*
 * Holds a named, described location with string coordinates and a mutable check flag.
 */
package com.project.nduyuanyuzhou.bean

data class WzBean(val name: String, var desc: String, var lat: String, var lng: String, var isCheck: Int)
