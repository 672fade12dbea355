/*
 * Empty BaseViewModel subclass used as the ViewModel type of AboutActivity.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.base.BaseViewModel

class AboutViewModel :BaseViewModel() {

}
