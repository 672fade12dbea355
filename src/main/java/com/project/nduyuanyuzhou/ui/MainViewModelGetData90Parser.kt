/*
 * Binds ResponseParser to RedBeanX so replies can be parsed into that type.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.RedBeanX

class MainViewModelGetData90Parser : ResponseParser<RedBeanX>()
