/*
 * Parser type for a response that is read as an ArrayList of GroupBean.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.GroupBean

class GetData12Parser : ResponseParser<ArrayList<GroupBean>>()
