/*
 * Empty view model for ShapeCodeActivity that adds nothing to BaseViewModel.
 */
package com.project.nduyuanyuzhou.ui.login

import com.dorromex.libs.base.BaseViewModel

class ShapeCodeVM:BaseViewModel()
