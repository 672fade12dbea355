/*
 * Empty view model that only supplies the type JurisdictionActivity requires.
 */
package com.project.nduyuanyuzhou.ui.post

import com.dorromex.libs.base.BaseViewModel

class JurisdictionViewModel : BaseViewModel() {
}
