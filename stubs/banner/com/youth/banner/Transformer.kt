// Stand-in for Banner 1.4's Transformer (com.youth.banner): the page animations by name.
package com.youth.banner

import androidx.viewpager.widget.ViewPager
import com.youth.banner.transformer.DepthPageTransformer

object Transformer {
    @JvmField
    val DepthPage: Class<out ViewPager.PageTransformer> = DepthPageTransformer::class.java
}
