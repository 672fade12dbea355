/*
 * A parser for Tz responses that adds nothing to the inherited ResponseParser behaviour.
 */
package com.project.nduyuanyuzhou.ui.post

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.Tz

class ZdyResponseParser : ResponseParser<Tz>() {
}
