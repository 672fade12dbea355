/*
 * Base fragment for a view model and view binding that adds a login gate and a single reusable
 * loading popup. The isShowing flag switches both loading calls on or off.
 */
package com.project.nduyuanyuzhou.base

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.dorromex.libs.base.BaseFragment
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.ui.login.FirstLoginActivity
import com.project.nduyuanyuzhou.utils.AccountUtils

abstract class BaseVMFragment<VM : BaseViewModel, VB : ViewBinding> :
    BaseFragment<VM, VB>() {

    var page = 1

    /**
     * When false, showLoading and dismissLoading do nothing; this class never changes it.
     */
    var isShowing = true

    /**
     * Runs work when logged in; otherwise it starts FirstLoginActivity, using the host activity as
     * the intent's context.
     */
    fun isLogin(work: () -> Unit) {
        if (AccountUtils.isLogin()) {
            work()
        } else {
            val intent = Intent(activity, FirstLoginActivity::class.java).fillIntentArguments()
            if ((this as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
    }

    override fun showLoading(msg: String) {
        if (isShowing) {
            // Built once against mActivity with the first message and reused afterwards, so later
            // messages don't change its text.
            if (loadingDialog == null) {
                loadingDialog =
                    XPopup.Builder(mActivity).dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true).hasShadowBg(false).asLoading(msg)
            }
            // A visible popup is dismissed before show, so repeated calls reuse one popup.
            if (loadingDialog?.isShow == true) {
                loadingDialog?.dismiss()
            }
            loadingDialog?.show()
        }
    }

    override fun dismissLoading() {
        if (isShowing) {
            super.dismissLoading()
        }
    }

}
