/*
 * Gives ResponseParser a concrete CallInfoData type argument and adds no behavior of its own.
 */
package com.project.nduyuanyuzhou.ui.mine.gold

import com.dorromex.libs.net.ResponseParser

class CallDialogCallInfoParser : ResponseParser<CallInfoData>()
