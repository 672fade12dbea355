/*
 * Opens a URL held in a shared mutable reference by starting a VIEW intent from the given
 * MainActivity.
 */
package com.project.nduyuanyuzhou.ui

import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Ref

class OpenUrlAction(
    private val url: Ref.ObjectRef<String>,
    private val activity: MainActivity
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        // The reference is read at invoke time, so the string most recently stored in it is the
        // one opened.
        intent.data = Uri.parse(url.element)
        activity.startActivity(intent)
    }
}
