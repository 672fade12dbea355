/*
 * Displays an HTML detail page whose content comes from a network request rather than a live URL.
 * initData sets the title from the "bt" extra and starts the ViewModel request using the "url"
 * extra. startObserve maps each LiveData state onto ResultBuilder callbacks: Loading shows a
 * loading indicator, Error hides it and toasts the message, and Success renders the bean's content
 * in the WebView.
 */
package com.project.nduyuanyuzhou.ui.message

import android.os.Bundle
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.DetailMessageBean
import com.project.nduyuanyuzhou.databinding.ActivityWebBinding
import com.project.nduyuanyuzhou.utils.WebSettingUtils

class WebActivity : BaseActivity<WebViewModel, ActivityWebBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init();
    }


    override fun initData() {
        binding.titleBar.tvTitle.text = intent.getStringExtra("bt")
        // If the extra is missing, getStringExtra returns null and toString() turns it into the
        // text "null", which is then sent as the id.
        val url = intent.getStringExtra("url").toString()

        // The "url" extra is sent under the "id" key; the page itself is not loaded until the
        // Success state arrives in startObserve.
        vm.getData("id" to url)
        WebSettingUtils.setWebSetting(this, binding.webView)
    }

    override fun startObserve() {
        val result = ResultBuilder<DetailMessageBean>()
        result.onLoading = {
            showLoading()
        }
        // The error code is ignored; only the message is shown to the user.
        result.onError = { code, msg ->
            dismissLoading()
            msg.toast()
        }
        // The indicator is dismissed even when the bean is null, and in that case nothing is
        // rendered.
        result.onSuccess = {
            dismissLoading()
            it?.let {
                // The HTML string is loaded with a null base URL, so WebView uses about:blank as
                // the base and relative links in the content have no host to resolve against.
                binding.webView.loadDataWithBaseURL(
                    null,
                    it.content,
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }

        // Dispatch each request state to the matching callback
        vm.getData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(state.data)
                is StateData.Error -> result.onError(state.code, state.msg)
            }
        })
    }
}
