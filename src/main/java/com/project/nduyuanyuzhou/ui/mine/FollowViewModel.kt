/*
 * An empty view model that only satisfies the view-model type that FollowActivity declares.
 */
package com.project.nduyuanyuzhou.ui.mine

import com.dorromex.libs.base.BaseViewModel

class FollowViewModel : BaseViewModel() {}
