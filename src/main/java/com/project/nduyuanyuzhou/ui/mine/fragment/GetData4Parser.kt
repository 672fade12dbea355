/*
 * Names a ResponseParser over Any for the amount request, adding nothing.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.net.ResponseParser

class GetData4Parser : ResponseParser<Any>()
