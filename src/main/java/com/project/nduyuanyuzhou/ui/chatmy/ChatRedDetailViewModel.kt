/*
 * Empty BaseViewModel subclass that gives ChatRedDetailActivity its view model type.
 */
package com.project.nduyuanyuzhou.ui.chatmy

import com.dorromex.libs.base.BaseViewModel

class ChatRedDetailViewModel : BaseViewModel() {
}
