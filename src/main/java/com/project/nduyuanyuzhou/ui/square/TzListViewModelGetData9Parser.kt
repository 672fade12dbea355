/*
 * Parser type for Article/user_block replies, read as untyped Any.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

internal class TzListViewModelGetData9Parser : ResponseParser<Any>()
