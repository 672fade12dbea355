/*
 * Binds ResponseParser's type argument to ArrayList<HomeBean2?> for Get17Coroutine.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.HomeBean2

internal class Request17Parser : ResponseParser<ArrayList<HomeBean2?>>()
