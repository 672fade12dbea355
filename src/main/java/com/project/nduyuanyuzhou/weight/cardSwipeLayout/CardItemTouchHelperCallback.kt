package com.project.nduyuanyuzhou.weight.cardSwipeLayout

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the top card of the stack be thrown out left or right. The thrown card's item leaves
 * dataList (the list the adapter shows) and the adapter is told; the listener hears of the drag,
 * the throw and an emptied stack.
 */
class CardItemTouchHelperCallback<T>(
    private val adapter: RecyclerView.Adapter<*>,
    private var dataList: MutableList<T>
) : ItemTouchHelper.Callback() {
    private var listener: OnSwipeListener<T>? = null

    fun setOnSwipedListener(listener: OnSwipeListener<T>) {
        this.listener = listener
    }

    /** The next page's list, the same list object the adapter is given. */
    fun setNewList(list: List<T>) {
        dataList = list as MutableList<T>
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder.bindingAdapterPosition == 0) makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) else 0

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        val item = dataList.getOrNull(position)
        if (item != null) {
            dataList.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
        listener?.onSwiped(viewHolder, item, if (direction == ItemTouchHelper.LEFT) SWIPED_LEFT else SWIPED_RIGHT)
        if (dataList.isEmpty()) listener?.onSwipedClear()
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return
        val ratio = (dX / (recyclerView.width * getSwipeThreshold(viewHolder))).coerceIn(-1f, 1f)
        viewHolder.itemView.rotation = ratio * MAX_ROTATION
        val direction = when {
            ratio < 0 -> SWIPING_LEFT
            ratio > 0 -> SWIPING_RIGHT
            else -> SWIPING_NONE
        }
        listener?.onSwiping(viewHolder, ratio, direction)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.rotation = 0f
    }

    companion object {
        const val SWIPING_NONE = 0
        const val SWIPING_LEFT = 1
        const val SWIPING_RIGHT = 2
        const val SWIPED_LEFT = 1
        const val SWIPED_RIGHT = 4
        private const val MAX_ROTATION = 15f
    }
}
