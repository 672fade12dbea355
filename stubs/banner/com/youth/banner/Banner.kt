// Stand-in for Banner 1.4's Banner (com.youth.banner), whose served 2.x has another API: a
// ViewPager of the given images (drawn by the ImageLoader), with dots (style 1; other styles other
// than 0 add the page's title), optional auto-play every delayTime ms, and page taps reported to
// the OnBannerListener.
package com.youth.banner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val pager = ViewPager(context)
    private val dots = LinearLayout(context)
    private val titleView = TextView(context).apply { setTextColor(Color.WHITE) }
    private var images: List<*> = emptyList<Any>()
    private var titles: List<String> = emptyList()
    private var imageLoader: ImageLoader? = null
    private var bannerStyle = 1
    private var autoPlay = true
    private var delayTime = 2000
    private var bannerListener: OnBannerListener? = null
    private var pageListener: ViewPager.OnPageChangeListener? = null
    private var started = false
    private val next = object : Runnable {
        override fun run() {
            // At the last page this stub sets page 0, so the pager slides back across every page.
            // Banner 1.4 instead keeps scrolling forward through its looped pages.
            if (images.size > 1) pager.currentItem = (pager.currentItem + 1) % images.size
            postDelayed(this, delayTime.toLong())
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = dp(8)
            setPadding(pad, pad, pad, pad)
            addView(titleView)
            addView(dots, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        dots.gravity = Gravity.CENTER
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
    }

    fun setImages(images: List<*>) = apply { this.images = images }
    fun setBannerTitles(titles: List<String>) = apply { this.titles = titles }
    fun setImageLoader(imageLoader: ImageLoader) = apply { this.imageLoader = imageLoader }
    fun setBannerStyle(bannerStyle: Int) = apply { this.bannerStyle = bannerStyle }
    fun isAutoPlay(autoPlay: Boolean) = apply { this.autoPlay = autoPlay }
    fun setDelayTime(delayTime: Int) = apply { this.delayTime = delayTime }
    fun setOnBannerListener(listener: OnBannerListener) = apply { bannerListener = listener }

    /** 5 puts the dots at the start, 7 at the end, anything else in the centre. */
    fun setIndicatorGravity(gravity: Int) = apply {
        dots.gravity = when (gravity) {
            5 -> Gravity.START
            7 -> Gravity.END
            else -> Gravity.CENTER
        }
    }

    fun setBannerAnimation(transformer: Class<out ViewPager.PageTransformer>) = apply {
        pager.setPageTransformer(true, transformer.getDeclaredConstructor().newInstance())
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        pageListener?.let { pager.removeOnPageChangeListener(it) }
        pageListener = listener
        pager.addOnPageChangeListener(listener)
    }

    /** Shows the images given so far; called again after new images, it shows those. */
    fun start() = apply {
        val pages = images.map { path ->
            (imageLoader?.createImageView(context) ?: View(context)).also { view ->
                if (view is android.widget.ImageView) imageLoader?.displayImage(context, path, view)
            }
        }
        pages.forEachIndexed { i, page -> page.setOnClickListener { bannerListener?.OnBannerClick(i) } }
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                pages[position].also { container.addView(it) }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
                container.removeView(obj as View)
        }
        dots.removeAllViews()
        if (bannerStyle != 0) repeat(pages.size) {
            dots.addView(View(context), LinearLayout.LayoutParams(dp(6), dp(6)).apply { setMargins(dp(3), 0, dp(3), 0) })
        }
        showPage(0)
        started = true
        removeCallbacks(next)
        if (autoPlay) postDelayed(next, delayTime.toLong())
    }

    private fun showPage(position: Int) {
        for (i in 0 until dots.childCount) {
            dots.getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) Color.WHITE else Color.GRAY)
            }
        }
        val title = titles.getOrNull(position)
        // Every style from 2 up shows the dots, and the title when one is given. In Banner 1.4,
        // styles 2 and 3 draw a page number instead of dots, and style 2 shows no title.
        titleView.visibility = if (bannerStyle >= 2 && title != null) VISIBLE else GONE
        titleView.text = title
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (started && autoPlay) postDelayed(next, delayTime.toLong())
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
