/*
 * Bottom popup whose body comes from the dialog_setting2 layout, with no setup beyond the base
 * popup's content initialisation.
 */
package com.project.nduyuanyuzhou.ui.message

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R

class Setting2Dialog(context: Context, private val onSubmit:(Int)->Unit) : BottomPopupView(context) {

    override fun initPopupContent() {
        super.initPopupContent()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_setting2
    }
}
