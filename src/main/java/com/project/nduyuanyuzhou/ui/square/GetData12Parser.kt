/*
 * Parser type used by getData12Request; all parsing comes from ResponseParser<FjBeanX>.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.FjBeanX

class GetData12Parser : ResponseParser<FjBeanX>()
