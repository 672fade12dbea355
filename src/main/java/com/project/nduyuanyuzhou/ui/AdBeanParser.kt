/*
 * Binds ResponseParser to AdBean and adds nothing of its own.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.AdBean

class AdBeanParser : ResponseParser<AdBean>(){
}
