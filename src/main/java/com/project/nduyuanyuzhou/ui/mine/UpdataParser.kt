/*
 * Declares a ResponseParser typed as Any that adds nothing to its base class.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.ResponseParser

class UpdataParser : ResponseParser<Any>() {

}
