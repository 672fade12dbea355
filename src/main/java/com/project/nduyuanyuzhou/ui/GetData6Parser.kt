/*
 * Response parser whose type argument makes the parsed result an ArrayList of DsBean.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.DsBean

import java.util.ArrayList

class GetData6Parser : ResponseParser<ArrayList<DsBean>>()
