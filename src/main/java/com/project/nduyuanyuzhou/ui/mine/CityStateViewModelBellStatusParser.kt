/*
 * An empty ResponseParser subclass that only fixes the parsed type to Int.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.ResponseParser

class CityStateViewModelBellStatusParser : ResponseParser<Int>()
