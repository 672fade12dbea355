package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.ResponseParser

/**
 * rxhttp解析器 Any为不处理 返回的数据类型
 */
class SetSuperMuteParser: ResponseParser<Any>()
