package com.dorromex.libs.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * BRVAH adapter whose rows are the VB binding (inflated from the VB type argument, so
 * [layoutResId] is not read); convert gets a [BaseBindingHolder] that hands the row's binding out.
 */
abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(layoutResId: Int, data: List<T>? = null) :
    BaseQuickAdapter<T, BaseBindingQuickAdapter<T, VB>.BaseBindingHolder>(layoutResId, data?.let { it as? MutableList<T> ?: it.toMutableList() }) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        @Suppress("UNCHECKED_CAST")
        val binding = typeArgument(javaClass, ViewBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return BaseBindingHolder(binding.root).also { it.binding = binding }
    }

    inner class BaseBindingHolder(view: View) : BaseViewHolder(view) {
        internal var binding: VB? = null

        @get:JvmName("viewBinding")
        val viewBinding: VB
            get() = binding!!

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getViewBinding(): B = binding as B
    }
}
