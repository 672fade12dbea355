package com.project.nduyuanyuzhou.utils

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd

object FeedAdUtils {
    /**
     * Builds the view of a self-rendered feed ad (its title and description) and registers it with
     * the ad for clicks and impressions. Returns null without an ad.
     */
    @JvmStatic
    fun getFeedAdFromFeedInfo(
        ad: TTFeedAd?, activity: Activity, dislikeDialog: Any?, listener: TTNativeAd.AdInteractionListener?
    ): View? {
        ad ?: return null
        val title = TextView(activity).apply { text = ad.title }
        val description = TextView(activity).apply { text = ad.description }
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(description)
        }
        ad.registerViewForInteraction(root, listOf<View>(root), listOf<View>(title), listener)
        return root
    }
}
