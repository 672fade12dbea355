/*
 * A ResponseParser fixed to Any, adding nothing to the base class.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser

class RedParser : ResponseParser<Any>()
