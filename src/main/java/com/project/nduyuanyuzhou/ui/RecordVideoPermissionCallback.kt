/*
 * Permission callback that starts front-camera video recording on the activity when the permission
 * request succeeds.
 */
package com.project.nduyuanyuzhou.ui

import selrevio.mybaseproject.net.PremissionCallBack

class RecordVideoPermissionCallback(
    private val activity: MainActivity
) : PremissionCallBack {
    override fun onSuccess() {
        activity.recordFrontCameraVideo()
    }
}
