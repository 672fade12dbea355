/*
 * Names a ResponseParser<Any> subclass that adds nothing to its base.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class CommentMoreViewModelGetData44Parser : ResponseParser<Any>()
