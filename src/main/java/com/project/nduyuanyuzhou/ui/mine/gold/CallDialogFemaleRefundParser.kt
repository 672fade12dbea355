/*
 * Binds ResponseParser to an untyped Any result and adds no behavior of its own.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import com.dorromex.libs.net.ResponseParser

class CallDialogFemaleRefundParser : ResponseParser<Any>()
