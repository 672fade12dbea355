/*
 * Binds ResponseParser to Any, so the updateAddress reply stays untyped.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser

class MainViewModelGetData8Parser : ResponseParser<Any>()
