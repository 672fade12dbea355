/*
 * Parser that reads a response body into a single MineBean.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.MineBean

class SquareDetailViewModel2GetData7Parser : ResponseParser<MineBean>()
