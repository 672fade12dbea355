/*
 * Empty subclass that fixes ResponseParser's result type to MineBean for User/mine.
 */
package com.project.nduyuanyuzhou.ui.square

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.MineBean

class CommentMoreViewModelGetData7Parser : ResponseParser<MineBean>() {

}
