/*
 * Response parser whose parsed result is left untyped as Any.
 */
package com.project.nduyuanyuzhou.ui.post

import com.dorromex.libs.net.ResponseParser

class PostViewModelGetUpdata9Parser : ResponseParser<Any>()
