/*
 * An empty view model that adds nothing beyond what BaseViewModel provides.
 */
package com.project.nduyuanyuzhou.ui.home

import com.dorromex.libs.base.BaseViewModel

class MyDataViewModel : BaseViewModel()
