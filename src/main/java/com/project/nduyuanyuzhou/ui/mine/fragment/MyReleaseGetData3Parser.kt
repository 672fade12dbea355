/*
 * Gives ResponseParser<Any> a named subclass that adds no members.
 */
package com.project.nduyuanyuzhou.ui.mine.fragment

import com.dorromex.libs.net.ResponseParser

    private class MyReleaseGetData3Parser : ResponseParser<Any>()
