/*
 * Concrete ResponseParser subclass typed to Any, adding no members of its own.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class RecommendViewModelGetData5Parser : ResponseParser<Any>()
