/*
 * Calls activity.Kgg with "0", "b", the user id as text and 2; if getUser returns null, the id
 * text is "null".
 */
package com.project.nduyuanyuzhou.ui

import com.project.nduyuanyuzhou.utils.AccountUtils

internal class GgFive2Finish(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        finish()
    }

    private fun finish() {
        val user = AccountUtils.getUser()
        activity.Kgg("0", "b", user?.user_id.toString(), 2)
    }
}
