/*
 * A ResponseParser subclass typed to Any, adding no members of its own.
 */
package com.project.nduyuanyuzhou.ui.home

import com.dorromex.libs.net.ResponseParser

class Getdata4Parser : ResponseParser<Any>()
