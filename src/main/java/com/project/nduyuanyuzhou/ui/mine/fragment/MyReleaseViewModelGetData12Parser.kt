package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.FjBeanX

/**
 * 自定义转换器
 */
class MyReleaseViewModelGetData12Parser : ResponseParser<FjBeanX>()
