/*
 * Requests permissions through MyPremission and passes a callback, so front-camera recording
 * starts only after the request succeeds.
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.utils.MyPremission

class RequestPermissionAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        MyPremission.getPermissions(
            activity,
            RecordVideoPermissionCallback(activity),
            0
        )
    }
}
