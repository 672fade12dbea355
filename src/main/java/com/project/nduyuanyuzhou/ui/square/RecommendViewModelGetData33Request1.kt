/*
 * ResponseParser subclass whose parsed result is an ArrayList of untyped elements.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser

class RecommendViewModelGetData33Request1 : ResponseParser<ArrayList<Any>>()
