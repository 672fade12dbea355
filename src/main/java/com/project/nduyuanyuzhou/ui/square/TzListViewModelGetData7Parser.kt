/*
 * Parser type passed to toParser so User/mine replies become MineBean.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.MineBean

internal class TzListViewModelGetData7Parser : ResponseParser<MineBean>()
