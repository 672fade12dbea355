package com.project.nduyuanyuzhou.ui.login

import android.widget.TextView
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.utils.CountDownWorker
import com.dorromex.libs.utils.toast

/** The result of an SMS-code request sent from [button]: a countdown on success, the button back on error. */
fun BaseActivity<*, *>.codeResult(button: TextView) = ResultBuilder<Any>().apply {
    onLoading = { showLoading() }
    onError = { _, msg ->
        dismissLoading()
        toast(msg)
        button.isEnabled = true
    }
    onSuccess = {
        dismissLoading()
        CountDownWorker(
            this@codeResult,
            onTick = { button.text = "${it}S" },
            onFinish = {
                button.text = "重新获取"
                button.isEnabled = true
            }).start()
    }
}
