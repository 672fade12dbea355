/*
 * Reports a call's charging state to the server after an abnormal hang-up, as a WorkManager
 * coroutine worker. Gender, call type, charge type and username come from the input data. For
 * gender 1 it posts the stored log ids, saves the ids the server returns and may send a hang-up.
 * For any other gender it waits a second, then posts a detection request. Request failures never
 * fail the work.
 */
package com.hyphenate.easecallkit.work

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.SPUtils
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.utils.ChargeType
import com.hyphenate.easecallkit.utils.GoldenBeanBoyData
import com.hyphenate.easecallkit.utils.HandlerCallGolden
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 异常挂断处理
 */
class HandlerCallGoldenWork(private val mContext: Context, workParams: WorkerParameters) :
    CoroutineWorker(mContext, workParams) {

    override suspend fun doWork(): Result {
        // Gender falls back first to the value saved in SPUtils, then to 1.
        val gender: Int = inputData.getInt("gender", SPUtils.getInstance().getInt("gender", 1))
        val callType =
            inputData.getInt("callType", EaseCallType.SINGLE_VOICE_CALL.code)
        val chargeType = inputData.getInt("chargeType", ChargeType.INIT.type)
        val username = inputData.getString("username")
        // A single voice call maps to 1, and every other call type maps to 2.
        val type = if (callType == EaseCallType.SINGLE_VOICE_CALL.code) 1 else 2
        if (gender == 1) {
            val boyLogId = SPUtils.getInstance().getString("boyLogId") ?: ""
            val girlLogId = SPUtils.getInstance().getString("girlLogId") ?: ""

            val await = RxHttp.postForm("%s%s".format("http://app.example/api/", "match/goldenBeanBoy"))
                .add("type", type)
                .add("user_emchat_name", username)
                .add("chargeType", chargeType)
                .add("boyLogId", boyLogId)
                .add("girlLogId", girlLogId)
                .toParser(object : ResponseParser<GoldenBeanBoyData>() {})
            // Wrapping the suspending await in a flow routes any exception to catch, which only
            // logs it.
            flow { emit(await.await()) }
                .catch {
                    Log.d("handlerCallGolden", "${gender}调用接口失败: ${it.message}")
                }.collectLatest {
                    Log.d("handlerCallGolden", "${gender}调用接口成功: $it")
                    SPUtils.getInstance().put("boyLogId", it.boyLogId)
                    SPUtils.getInstance().put("girlLogId", it.girlLogId)
                    // A non-numeric value counts as 0: "abc" or "-5" sends a hang-up, while "30"
                    // does not.
                    if ((it.second.toLongOrNull() ?: 0) <= 0) {
                        HandlerCallGolden.sendHangup(it.second)
                    }
                }
        } else {
            delay(1000)
            val await = RxHttp.postForm("%s%s".format("http://app.example/api/", "match/detectionTime"))
                .add("user_emchat_name", username)
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .catch {
                    // Only a failure whose code is "0" triggers a hang-up, and a successful
                    // response does nothing.
                    if (it.code == "0")
                        HandlerCallGolden.sendHangup("0")
                }.collectLatest {

                }
        }
        // Success is returned even when a request failed, so WorkManager does not retry.
        return Result.success()
    }
}
