/*
 * A concrete ResponseParser subclass that parses responses into AdBean.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.AdBean

class MainViewModelGetData22Parser : ResponseParser<AdBean>() {
}
