/*
 * Declares a ResponseParser subclass whose result type is ArrayList<Any>.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import java.util.ArrayList

class FollowListArrayParser : ResponseParser<ArrayList<Any>>()
