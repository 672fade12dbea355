/*
 * Shared ResponseParser typed to FjBeanX, so requestData12 receives that bean directly.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.FjBeanX

internal class FollowListViewModelGetData12Parser : ResponseParser<FjBeanX>()
