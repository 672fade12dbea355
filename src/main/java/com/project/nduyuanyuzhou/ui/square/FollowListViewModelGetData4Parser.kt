/*
 * Concrete ResponseParser subclass for Any results; it adds no behavior of its own.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class FollowListViewModelGetData4Parser : ResponseParser<Any>() {

}
