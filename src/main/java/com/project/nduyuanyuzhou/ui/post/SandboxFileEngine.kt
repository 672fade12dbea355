/*
 * Serves as PictureSelector's uri-to-file engine. It reports back, keyed by the source path, the
 * path of the copy that SandboxTransformUtils makes for that mime type.
 */
package com.project.nduyuanyuzhou.ui.post

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/** Copies each picked album file into the app's sandbox. */
class SandboxFileEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(
        context: Context?, srcPath: String?, mineType: String?, call: OnKeyValueResultCallbackListener?
    ) {
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}
