/*
 * An empty ResponseParser subclass that only fixes the parsed type to String.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.ResponseParser

class CityStateViewModelCurrentHotChatValueParser : ResponseParser<String>()
