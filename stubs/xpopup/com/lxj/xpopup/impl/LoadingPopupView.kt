// Stand-in for XPopup's com.lxj.xpopup.impl.LoadingPopupView (XPopup is not served in the API the
// app calls): a spinner with a title, in the given layout or the stand-in's own.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.R
import com.lxj.xpopup.core.CenterPopupView

open class LoadingPopupView(context: Context, private val bindLayoutId: Int) : CenterPopupView(context) {

    private var title: CharSequence? = null

    override fun getImplLayoutId(): Int = if (bindLayoutId != 0) bindLayoutId else R.layout._xpopup_center_impl_loading

    override fun initPopupContent() {
        super.initPopupContent()
        showTitle()
    }

    fun setTitle(title: CharSequence?): LoadingPopupView {
        this.title = title
        showTitle()
        return this
    }

    private fun showTitle() {
        val view = findViewById<TextView>(R.id.tv_title) ?: return
        view.text = title
        view.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
