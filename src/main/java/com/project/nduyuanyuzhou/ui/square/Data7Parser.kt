/*
 * Declares a parser that yields MineBean, inheriting all parsing from ResponseParser.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.MineBean

class Data7Parser : ResponseParser<MineBean>() {}
