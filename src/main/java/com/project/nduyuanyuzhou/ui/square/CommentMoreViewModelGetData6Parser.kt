/*
 * Parser type that binds a network reply to an ArrayList of DsBean.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.DsBean

import java.util.ArrayList

class CommentMoreViewModelGetData6Parser : ResponseParser<ArrayList<DsBean>>() {}
