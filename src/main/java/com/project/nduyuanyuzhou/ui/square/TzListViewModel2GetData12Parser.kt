/*
 * Declares a ResponseParser for FjBeanX replies, with no members of its own.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.FjBeanX

class TzListViewModel2GetData12Parser : ResponseParser<FjBeanX>()
