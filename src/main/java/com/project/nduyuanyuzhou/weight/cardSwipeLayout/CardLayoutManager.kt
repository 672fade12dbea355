package com.project.nduyuanyuzhou.weight.cardSwipeLayout

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Stacks the first cards on top of one another, centred, the first on top and each one below a
 * little smaller and lower; touching the top card starts its swipe.
 */
class CardLayoutManager(
    private val recyclerView: RecyclerView,
    private val itemTouchHelper: ItemTouchHelper
) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    @SuppressLint("ClickableViewAccessibility")
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val shown = minOf(itemCount, SHOW_COUNT)
        val offset = recyclerView.resources.displayMetrics.density * TRANSLATE_DP
        // added from the bottom card up, so the first card is drawn last, on top
        for (position in shown - 1 downTo 0) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val left = (width - getDecoratedMeasuredWidth(view)) / 2
            val top = (height - getDecoratedMeasuredHeight(view)) / 2
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view))
            val level = minOf(position, SHOW_COUNT - 2)
            view.scaleX = 1 - SCALE_GAP * level
            view.scaleY = 1 - SCALE_GAP * level
            view.translationY = offset * level
            if (position == 0) {
                view.setOnTouchListener { v, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        itemTouchHelper.startSwipe(recyclerView.getChildViewHolder(v))
                    }
                    false
                }
            } else {
                view.setOnTouchListener(null)
            }
        }
    }

    private companion object {
        const val SHOW_COUNT = 3
        const val SCALE_GAP = 0.05f
        const val TRANSLATE_DP = 12
    }
}
