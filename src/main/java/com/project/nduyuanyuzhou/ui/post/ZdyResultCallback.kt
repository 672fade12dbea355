package com.project.nduyuanyuzhou.ui.post

/** Adds the custom tag typed in ZdyDialog. */
class ZdyResultCallback(private val activity: PostActivity2) : (String) -> Unit {
    override fun invoke(name: String) {
        activity.vm.getZdy("name" to name)
    }
}
