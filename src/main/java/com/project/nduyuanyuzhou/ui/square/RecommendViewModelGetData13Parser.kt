/*
 * A response parser yielding untyped Any, with no overrides of ResponseParser's behavior.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class RecommendViewModelGetData13Parser : ResponseParser<Any>() {

}
