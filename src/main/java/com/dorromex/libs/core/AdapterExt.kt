package com.dorromex.libs.core

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun BaseQuickAdapter<*, *>.setOnItemClick(block: (view: View, position: Int) -> Unit) =
    setOnItemClickListener { _, view, position -> block(view, position) }

/** Listens to clicks on the child views [ids] of each row. */
fun BaseQuickAdapter<*, *>.setOnItemChildClick(vararg ids: Int, block: (view: View, position: Int) -> Unit) {
    addChildClickViewIds(*ids)
    setOnItemChildClickListener { _, view, position -> block(view, position) }
}
