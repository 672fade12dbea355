package com.project.nduyuanyuzhou.ui.post

import com.dorromex.libs.net.ResponseParser

//联网数据解析器
class PostViewModelGetUpdataParser : ResponseParser<Any>()
