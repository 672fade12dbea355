/*
 * Declares a concrete ResponseParser bound to GjBean as its result type.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.GjBean

class GjResponseParser : ResponseParser<GjBean>()
