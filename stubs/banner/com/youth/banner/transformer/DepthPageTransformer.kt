// Stand-in for Banner 1.4's DepthPageTransformer (com.youth.banner): the leaving page fades and
// shrinks behind the coming one.
package com.youth.banner.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager

class DepthPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position <= 0f || position >= 1f) {
            page.alpha = if (position <= -1f || position >= 1f) 0f else 1f
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
        } else {
            val scale = 0.75f + 0.25f * (1 - position)
            page.alpha = 1 - position
            page.translationX = page.width * -position
            page.scaleX = scale
            page.scaleY = scale
        }
    }
}
