/*
 * Declares a ResponseParser for TopBean responses that adds no behavior of its own.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.TopBean

class DataTopParser : ResponseParser<TopBean>() {
}
