/*
 * Parser that has ResponseParser decode the article-count response into FjBeanX.
 */
package com.project.nduyuanyuzhou.ui.home

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.FjBeanX

@Suppress("UNCHECKED_CAST")
class GetData12Parser : ResponseParser<FjBeanX>()
