/*
 * A ResponseParser fixed to Float, adding nothing to the base class.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser

class DelayAdTimeParser : ResponseParser<Float>()
