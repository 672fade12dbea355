/*
 * Declares the response parser type whose result is a MineBean.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.MineBean

internal class GetData7Parser : ResponseParser<MineBean>()
