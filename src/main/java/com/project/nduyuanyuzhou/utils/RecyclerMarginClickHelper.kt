package com.project.nduyuanyuzhou.utils

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

object RecyclerMarginClickHelper {
    /**
     * Calls listener for taps on the RecyclerView's empty area (its margins and the gaps between
     * items); taps on an item go to the item as before. A later call replaces the listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setOnMarginClickListener(recyclerView: RecyclerView, listener: View.OnClickListener) {
        val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (recyclerView.findChildViewUnder(e.x, e.y) != null) return false
                listener.onClick(recyclerView)
                return true
            }
        })
        recyclerView.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            false
        }
    }
}
