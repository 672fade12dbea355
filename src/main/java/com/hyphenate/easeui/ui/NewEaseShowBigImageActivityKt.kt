/*
 * Raises ViewPager2's swipe threshold by using reflection to reach its private RecyclerView and
 * scale that view's touch slop.
 */
@file:JvmName("NewEaseShowBigImageActivityKt")

package com.hyphenate.easeui.ui

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 通过反射修改ViewPager2滑动灵敏度
 * @param factor 灵敏度系数，值越大滑动越不灵敏，默认为4
 */
fun ViewPager2.reduceDragSensitivity(factor: Int = 4) {
    try {
        val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        field.isAccessible = true
        val recyclerView = field.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        // For example, a slop of 8 with a factor of 6 becomes 48 px. Each call multiplies the
        // current value, so repeated calls compound.
        val touchSlop = touchSlopField.get(recyclerView) as Int

        // 应用修改后的事件拦截阈值
        touchSlopField.set(recyclerView, touchSlop * factor)

        // 记录日志确认修改生效
        Log.d("ViewPager2", "Touch slop adjusted to: ${touchSlop * factor}")
    } catch (e: Exception) {
        // Any reflection failure, such as a renamed or inaccessible field, is only logged, and the
        // slop keeps its old value.
        Log.e("ViewPager2", "Failed to adjust touch slop", e)
    }
}
