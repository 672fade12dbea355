/*
 * Checks and requests runtime permissions through the platform API. checkPermission starts the
 * request, and checkGrant evaluates the grant results that arrive later in the activity's
 * permission callback.
 */
package com.project.nduyuanyuzhou.utils

import android.app.Activity
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {
    fun checkPermission(act: Activity?, permissions: Array<String>, requestCode: Int):Boolean {
        var isGranted=true
        if (Build.VERSION.SDK_INT >= 23) {
            for (permission in permissions) {
                // 0 is PackageManager.PERMISSION_GRANTED; the loop stops at the first missing
                // permission, but requestPermissions then asks for the whole array with
                // requestCode.
                isGranted = ContextCompat.checkSelfPermission(act!!, permission) == 0
                if (!isGranted) {
                    break
                }
            }

            if (!isGranted) {
                ActivityCompat.requestPermissions(act!!, permissions, requestCode)
                return false
            } else {
                return true

            }
        }

        return true;
    }


    /**
     * 检测是否获得权限
     */
    fun checkGrant(grantResults: IntArray?): Boolean {
        // null yields false, while an empty array yields true because no result is non-zero.
        if (grantResults == null) {
            return false
        }
        for (result in grantResults) {
            if (result != 0) {
                return false
            }
        }
        return true
    }



}
