package com.project.nduyuanyuzhou.ui.dialog

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.PackageData

/**
 * 套餐列表响应的解析器
 */
internal class BuyPackageDialogPackageResponse : ResponseParser<List<PackageData>>() {
}
