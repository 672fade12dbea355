/*
 * View model with no members of its own, named by WsInfoActivity as its type parameter.
 */
package com.project.nduyuanyuzhou.ui.login

import com.dorromex.libs.base.BaseViewModel

class WsInfoViewModel : BaseViewModel() {

}
