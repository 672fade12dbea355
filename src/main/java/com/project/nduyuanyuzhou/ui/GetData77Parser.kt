/*
 * ResponseParser subclass that fixes the parsed result type to MineBean.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.MineBean

class GetData77Parser : ResponseParser<MineBean>()
