/*
 * An empty ResponseParser subclass that only fixes the parsed type to Any.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.ResponseParser

class CityStateViewModelData8Parser : ResponseParser<Any>()
