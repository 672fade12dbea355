/*
 * Binds ResponseParser to MineBean so User/mine replies are read as that type.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.MineBean

class MainViewModelGetData77Parser : ResponseParser<MineBean>()
