/*
 * Shows a centered popup about the other user's IP location or distance, choosing its title and
 * text from the integer type. The popup closes when the know button is tapped.
 */
package com.project.nduyuanyuzhou.chat.section.dialog

import android.content.Context

import com.dorromex.libs.core.clickWithTrigger
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.DialogWatchOtherBinding

class WatchOtherDialog(private val mContext: Context, private val info: String, private val type: Int) : CenterPopupView(mContext) {
    private lateinit var mBinding: DialogWatchOtherBinding
    override fun onCreate() {
        super.onCreate()
        mBinding = DialogWatchOtherBinding.bind(popupImplView)

        // Type 0 shows info as an IP region. Types 2 and 3 show info unchanged under a cannot-view
        // title. Any other value treats info as a distance in kilometres.
        val (title, content) = when (type) {
            0 -> mutableListOf("对方IP位置", "IP属地: $info")
            2 -> mutableListOf("无法查看IP", info)
            3 -> mutableListOf("无法查看距离", info)
            else -> mutableListOf("对方距离", "对方现在离你 $info 公里")
        }

        mBinding.titleTv.text = String.format("%s", title)
        mBinding.infoTv.text = String.format("%s", content)
        mBinding.knowTv.clickWithTrigger {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_watch_other
    }
}
