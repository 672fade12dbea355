/*
 * When invoked, opens the system settings screen for this app's package: the overlay-permission
 * page on API 23 and above, where that runtime permission exists, or the app details page on older
 * releases.
 */
package com.project.nduyuanyuzhou.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

private class FloatingWindowPermissionAction(private val mContext: Context) :
    () -> Unit {
    override fun invoke() {
        val intent: Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = Uri.parse("package:" + mContext.packageName)
        } else {
            intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + mContext.packageName)
        }
        mContext.startActivity(intent)
    }
}
