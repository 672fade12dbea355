/*
 * Supplies a ResponseParser subclass whose type argument fixes parsing to AdBean.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.AdBean

internal class GetData0Request1 : ResponseParser<AdBean>()
