/*
 * A named ResponseParser for Any results, adding no behavior of its own.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

 class CommentMoreViewModelGetData4Parser: ResponseParser<Any>()
