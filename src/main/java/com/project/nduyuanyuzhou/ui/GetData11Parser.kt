/*
 * Parser type that toParser receives, so the ad-reward response is read as AdBean.
 */
package com.project.nduyuanyuzhou.ui

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.AdBean

class GetData11Parser : ResponseParser<AdBean>()
