/*
 * ResponseParser typed to produce an Int result.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.ResponseParser

class IsOpenSuperMuteParser : ResponseParser<Int>()
