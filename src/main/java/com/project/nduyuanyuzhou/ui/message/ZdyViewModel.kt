/*
 * An empty view model that gives ZdyActivity its type argument.
 */
package com.project.nduyuanyuzhou.ui.message

import com.dorromex.libs.base.BaseViewModel

class ZdyViewModel  : BaseViewModel(){



}
