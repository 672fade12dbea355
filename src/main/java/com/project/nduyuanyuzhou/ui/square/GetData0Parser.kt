/*
 * Declares a concrete `ResponseParser` subclass that fixes the result type to `AdBean`.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.AdBean

class GetData0Parser : ResponseParser<AdBean>() {

}
