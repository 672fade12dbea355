package com.project.nduyuanyuzhou.weight

/**
 * Callbacks for page selection and page release, each given a page position.
 */
interface OnPageSlideListener {
    fun onPageSelected(position: Int, isBottom: Boolean)
    fun onPageRelease(isNext: Boolean, position: Int)
}
