/*
 * Response parser whose result type is an ArrayList of DsBean.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.DsBean

class SquareDetailViewModel2GetData6Parser : ResponseParser<ArrayList<DsBean>>() {
}
