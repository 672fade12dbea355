/*
 * A ResponseParser subclass that parses into Tz and adds no behaviour.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.Tz

class GetSrResponseParser : ResponseParser<Tz>()
