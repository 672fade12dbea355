/*
 * Named ResponseParser subclass for FjBeanX that adds nothing to its base.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.FjBeanX

class SquareDetailViewModelGetData122Parser : ResponseParser<FjBeanX>() {
}
