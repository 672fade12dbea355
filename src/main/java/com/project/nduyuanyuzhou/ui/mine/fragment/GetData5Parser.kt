/*
 * A ResponseParser over Any, declared with no overrides of its own.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.net.ResponseParser

class GetData5Parser : ResponseParser<Any>()
