/*
 * Bodiless ResponseParser subclass that parses responses into Tz.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.Tz

internal class TzParser : ResponseParser<Tz>()
