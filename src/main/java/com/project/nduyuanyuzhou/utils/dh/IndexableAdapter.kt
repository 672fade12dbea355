package com.project.nduyuanyuzhou.utils.dh

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Supplies the entries of an IndexableLayout and the views of the entries; the layout adds the
 * letter headers and the index bar.
 */
abstract class IndexableAdapter<T : IndexableEntity> {
    internal var datas: List<T> = emptyList()
    internal var onDatasChanged: (() -> Unit)? = null
    internal var itemContentClickListener: OnItemContentClickListener<T>? = null

    abstract fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: T)

    /** Replaces the entries; the layout re-sorts them. */
    fun setDatas(datas: List<T>) {
        this.datas = datas
        onDatasChanged?.invoke()
    }

    fun setOnItemContentClickListener(listener: OnItemContentClickListener<T>) {
        itemContentClickListener = listener
    }

    /** originalPosition is the entry's index in the list given to setDatas, currentPosition its
     *  row in the layout. */
    fun interface OnItemContentClickListener<in T> {
        fun onItemClick(v: View?, originalPosition: Int, currentPosition: Int, entity: T)
    }
}
