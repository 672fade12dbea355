package com.project.nduyuanyuzhou.weight.cardSwipeLayout

import androidx.recyclerview.widget.RecyclerView

/**
 * Events of the card stack. direction is CardItemTouchHelperCallback.SWIPING_LEFT or
 * SWIPING_RIGHT while a card is dragged and SWIPED_LEFT or SWIPED_RIGHT once it is thrown out.
 */
interface OnSwipeListener<T> {
    /** ratio runs from -1 (far left) through 0 to 1 (far right). */
    fun onSwiping(viewHolder: RecyclerView.ViewHolder?, ratio: Float, direction: Int)

    fun onSwiped(viewHolder: RecyclerView.ViewHolder?, t: T?, direction: Int)

    /** The last card is gone. */
    fun onSwipedClear()
}
