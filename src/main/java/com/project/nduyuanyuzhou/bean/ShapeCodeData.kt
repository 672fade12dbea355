/*
 * Holds eight nullable values; actionDuration, ret and verifyDuration are Int, the rest String.
 */
package com.project.nduyuanyuzhou.bean

 /**
  * No parameter has a default, so all eight must be passed, even as null.
  */
 data class ShapeCodeData( val actionDuration: Int?,
                           val appid: String?,
                           val randstr: String?,
                           val ret: Int?,
                           val sid: String?,
                           val ticket: String?,
                           val verifyDuration: Int?,
                           val name:String?)
