/*
 * Integer codes for app state: 1 means normal, -1 means recycled.
 */
package com.project.nduyuanyuzhou.ui;

public class AppStatus {
    //状态正常
    public static final int STATUS_NORMAL = 1;
    //状态回收
    public static final int STATUS_RECYCLE = -1;
}
