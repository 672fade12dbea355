package com.project.nduyuanyuzhou.ui.message

import com.dorromex.libs.base.BaseViewModel

/**
 * 聊天
 */
class ChatListViewModel : BaseViewModel() {

}
