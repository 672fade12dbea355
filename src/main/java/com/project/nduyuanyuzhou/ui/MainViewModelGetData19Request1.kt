/*
 * Empty ResponseParser subclass that fixes the parsed type to UpdataBean.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.UpdataBean

class MainViewModelGetData19Request1 : ResponseParser<UpdataBean>() {
}
