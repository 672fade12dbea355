package com.project.nduyuanyuzhou.ui.post

import android.content.Intent
import com.project.nduyuanyuzhou.ui.mine.LocationActivity
import selrevio.mybaseproject.net.PremissionCallBack

/** With location allowed, the place is picked in LocationActivity; the result comes back as 12. */
class LocationPermissionCallback(private val activity: PostActivity2) : PremissionCallBack {
    override fun onSuccess() {
        activity.startActivityForResult(Intent(activity, LocationActivity::class.java), 12)
    }
}
