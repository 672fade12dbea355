/*
 * Parser for the Articletags/list response, typed to an ArrayList of BqBean.
 */
package com.project.nduyuanyuzhou.ui.post

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.BqBean

class PostViewModelGetList2Parser : ResponseParser<ArrayList<BqBean>>()
