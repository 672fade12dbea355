package com.project.nduyuanyuzhou.ui.dialog

import com.dorromex.libs.net.ResponseParser
import com.project.nduyuanyuzhou.bean.MineBean

/**
 * 余额响应的解析器
 */
internal class BuyPackageDialogBalanceResponse : ResponseParser<MineBean>() {
}
