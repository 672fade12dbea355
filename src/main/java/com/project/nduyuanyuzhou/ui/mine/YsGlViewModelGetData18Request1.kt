/*
 * Declares a named ResponseParser subclass for PpBeanX, nested inside an empty holder class.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.PpBeanX

internal class YsGlViewModelGetData18Request1{
    class getData18Request1: ResponseParser<PpBeanX>()
}
