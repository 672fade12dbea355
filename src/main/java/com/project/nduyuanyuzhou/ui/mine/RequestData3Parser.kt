/*
 * A response parser for bodies of type Any that adds nothing to ResponseParser.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.ResponseParser

class RequestData3Parser: ResponseParser<Any>() {
}
