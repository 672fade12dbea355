/*
 * Declares a parser that reads a response body as MineBean.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.MineBean

class SquareDetailViewModelGetData7Request1 : ResponseParser<MineBean>()
