package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.PlBean

/**
 * 解析器
 */

class CommentListParser: ResponseParser<ArrayList<PlBean>>() {
}
