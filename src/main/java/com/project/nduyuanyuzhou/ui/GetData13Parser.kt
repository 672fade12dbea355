/*
 * Named ResponseParser subclass for GroupInfo that declares no members of its own.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.GroupInfo

class GetData13Parser : ResponseParser<GroupInfo>()
