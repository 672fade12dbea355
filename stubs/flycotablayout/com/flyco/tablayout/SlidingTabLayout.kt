// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout); the served fork has no
// setViewPager2. One tab per title, spread over the width, the current one dark and underlined;
// a tap turns the ViewPager2 to its page and a page change moves the selection.
package com.flyco.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {
    private val tabs = LinearLayout(context)
    /**
     * The indicator's colour, height and width are fixed here, and every tab gets an equal share
     * of the width. FlycoTabLayout reads these from its tl_ layout attributes, which this stub
     * ignores.
     */
    private val indicator = Paint().apply { color = Color.parseColor("#FF4A8C") }
    private var viewPager: ViewPager2? = null
    private var current = 0
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        setWillNotDraw(false)
        addView(tabs, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager2(viewPager: ViewPager2, titles: ArrayList<String>) {
        this.viewPager?.unregisterOnPageChangeCallback(pageCallback)
        this.viewPager = viewPager
        tabs.removeAllViews()
        val pad = (12 * resources.displayMetrics.density).toInt()
        titles.forEachIndexed { i, title ->
            tabs.addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(pad, 0, pad, 0)
                setOnClickListener { viewPager.currentItem = i }
            }, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        viewPager.registerOnPageChangeCallback(pageCallback)
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        current = position
        for (i in 0 until tabs.childCount) {
            (tabs.getChildAt(i) as TextView).apply {
                setTextColor(if (i == position) Color.BLACK else Color.GRAY)
                typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
        tabs.getChildAt(position)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = tabs.getChildAt(current) ?: return
        val h = 3 * resources.displayMetrics.density
        val inset = tab.width / 4f
        canvas.drawRect(tab.left + inset, height - h, tab.right - inset, height.toFloat(), indicator)
    }
}
