package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

/**
 *  url: Article/user_block
 *  功能描述: 上述请求对应的解析类
 *  参数描述：最终数据的类型
 */
class SquareDetailGetData9Parser : ResponseParser<Any>()
