package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.MineBean

/**
 * Named parser carrying MineBean as its type argument, for reuse.
 */
class GetData7Parser : ResponseParser<MineBean>()
