/*
 * Shows a loading popup that counts down before an ad, reports each tick and then closes itself.
 * show() builds it through XPopup with outside-touch and back-press dismissal turned off and
 * destroy-on-dismiss turned on. onCreate then starts a CountDownWorker from total, which is 15 by
 * default. Each tick goes to onChange and refreshes the title with the remaining seconds. At the
 * end onFinish runs, and then the popup is dismissed.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context

import com.dorromex.libs.utils.CountDownWorker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

import kotlin.jvm.JvmStatic

class WaitADDialog(mContext: Context, private val total:Int = 15, private val onChange: (Int) -> Unit = {}, private val onFinish: () -> Unit = {}): LoadingPopupView(mContext, 0) {
    companion object {
        @JvmStatic
        fun show(mContext: Context, onChange: (Int) -> Unit = {}, onFinish: () -> Unit = {}) {
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(WaitADDialog(mContext, onChange = onChange, onFinish = onFinish))
                .show()
        }
    }
    override fun onCreate() {
        super.onCreate()
        CountDownWorker(this, total = total, onTick = { countDown ->
            onChange(countDown)
            setTitle("广告内容加载中...(约需${countDown}秒)")
        }, onFinish = {
            onFinish()
            dismiss()
        }).start()
    }
}
