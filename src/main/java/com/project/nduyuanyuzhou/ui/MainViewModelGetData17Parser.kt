/*
 * Named ResponseParser subclass fixing the parsed response type to PpBeanX.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.PpBeanX

class MainViewModelGetData17Parser : ResponseParser<PpBeanX>()
