/*
 * Declares a ResponseParser for SuperMuteStatusData that adds nothing to its base class.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.SuperMuteStatusData

class SuperMuteStatueParser :ResponseParser<SuperMuteStatusData>() {

   }
