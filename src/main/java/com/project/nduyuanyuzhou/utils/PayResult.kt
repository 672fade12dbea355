package com.project.nduyuanyuzhou.utils

/**
 * Alipay's PayTask.payV2 result map: resultStatus ("9000" = paid) and result.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
}
