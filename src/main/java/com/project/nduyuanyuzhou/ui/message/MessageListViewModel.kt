/*
 * View model for the message list screen; it holds no state or methods of its own.
 */
package com.project.nduyuanyuzhou.ui.message

import com.dorromex.libs.base.BaseViewModel

class MessageListViewModel : BaseViewModel() {
}
