/*
 * A background job that fetches one bell user from match/bell_user. When the bell setting is on
 * and an activity is in front, it shows that user in a BellDialog and schedules the next run
 * through WorkManagerHelper.startBellWM. A failed request sets failed, and after the flow ends the
 * next run is scheduled as long as the setting is still on.
 */
package com.project.nduyuanyuzhou.works

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.blankj.utilcode.util.ActivityUtils
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.bean.BellData
import com.project.nduyuanyuzhou.ui.dialog.BellDialog
import com.project.nduyuanyuzhou.utils.WorkManagerHelper

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class BellWork(private val mContext: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(mContext, workerParameters) {

    override suspend fun doWork(): Result {
        val param = RxHttp.get("match/bell_user")
        val await = param.toParser(object : ResponseParser<BellData>() {})
        var failed = false
        flow<BellData> {
            // Emits exactly one value; a failed request goes to catch, is logged, nothing is
            // collected, and the next bell is scheduled below.
            emit(await.await())
        }.catch { e ->
            Log.d("奇遇铃接口异常: ", "code: ${e.code}, message: ${e.message}")
            failed = true
        }.collect {
            it?.let {
                ActivityUtils.getTopActivity()?.let { activity ->
                    if (App.instance.isOpenBell) {
                        XPopup.Builder(activity).asCustom(
                            BellDialog(
                                activity,
                                it
                            )
                        ).show()
                        // The next run is scheduled only on this branch and the failure branch. A
                        // successful fetch with no top activity, or with the bell off, schedules
                        // nothing further.
                        WorkManagerHelper.startBellWM(mContext)
                    }
                }
            }
        }

        if (failed && App.instance.isOpenBell) WorkManagerHelper.startBellWM(mContext)
        // Success is returned even after a failure, so WorkManager does not retry this request
        // itself. The retry is the bell scheduled above.
        return Result.success()
    }


}
