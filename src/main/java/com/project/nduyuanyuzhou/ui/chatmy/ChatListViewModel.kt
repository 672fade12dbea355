/*
 * Empty BaseViewModel subclass that gives ChatListActivity its view model type.
 */
package com.project.nduyuanyuzhou.ui.chatmy

import com.dorromex.libs.base.BaseViewModel

class ChatListViewModel : BaseViewModel() {
}
