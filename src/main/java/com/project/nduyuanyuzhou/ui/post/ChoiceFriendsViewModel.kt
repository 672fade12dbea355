/*
 * Empty view model, used as ChoiceFriendsActivity's type parameter.
 */
package com.project.nduyuanyuzhou.ui.post

import com.dorromex.libs.base.BaseViewModel

class ChoiceFriendsViewModel : BaseViewModel() {
}
