/*
 * Declares a parser that turns a response body into FjBeanX.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.FjBeanX

class FjBeanXParser : ResponseParser<FjBeanX>(){

}
