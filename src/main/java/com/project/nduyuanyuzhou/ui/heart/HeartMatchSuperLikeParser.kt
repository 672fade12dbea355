/*
 * Subclasses ResponseParser with a plain String as its parsed result.
 */
package com.project.nduyuanyuzhou.ui.heart

import com.dorromex.libs.net.ResponseParser

class HeartMatchSuperLikeParser : ResponseParser<String>()
