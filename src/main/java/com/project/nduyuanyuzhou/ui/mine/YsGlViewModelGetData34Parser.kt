/*
 * Subclass of ResponseParser that adds nothing, so parsing follows ResponseParser exactly.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.ResponseParser

internal class YsGlViewModelGetData34Parser : ResponseParser<Any>()
