/*
 * View model for AdActivity that adds nothing to BaseViewModel.
 */
package com.project.nduyuanyuzhou.ui.login

import com.dorromex.libs.base.BaseViewModel

class AdViewModel : BaseViewModel()
