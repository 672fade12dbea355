/*
 * Empty BaseViewModel subclass that adds no state or methods of its own.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.base.BaseViewModel

class CommentViewModel : BaseViewModel() {

}
