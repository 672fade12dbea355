/*
 * Response parser for the update request, with result type Any? and no overrides.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.ResponseParser

class UpdataRequestParser : ResponseParser<Any?>()
