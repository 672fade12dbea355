/*
 * Hyphenate value callback whose success and error handlers both discard their arguments.
 */
package com.project.nduyuanyuzhou.ui

import com.hyphenate.EMValueCallBack

class SetMyInfoCallback : EMValueCallBack<String> {
    override fun onSuccess(value: String?) {
    }

    override fun onError(error: Int, errorMsg: String?) {
    }
}
