/*
 * Schedules BellWork once through WorkManager, delayed by a number of minutes taken from the first
 * entry of a list and the time since the app was opened. startBellWM computes the delay, requires
 * a network connection and enqueues the request under a unique name. It then drops the used entry
 * from App's list, so repeated calls walk through that list.
 */
package com.project.nduyuanyuzhou.utils

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.works.BellWork
import java.util.concurrent.TimeUnit

object WorkManagerHelper {

    const val ACCOSTED_TIME_KEY = "accostedTime"
    const val ACCOSTED_LATE_TIME_KEY = "accostedLateTime"

    /**
     * With the default REPLACE policy, pending or running work under the same name is cancelled
     * and replaced by this request.
     */
    fun startUniqueWork(context: Context, uniqueName: String, existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE, work: OneTimeWorkRequest) {
        WorkManager.getInstance(context).enqueueUniqueWork(uniqueName, existingWorkPolicy, work)
    }

    //创建奇遇铃工作管理器
    fun startBellWM(context: Context, times: List<Int> = App.getInstance().bellTimes, uniqueName: String = "bellWork") {
        // An empty list schedules nothing.
        if(times.isEmpty()) return
        val openTime = App.getInstance().openAppTime
        val currentTime = System.currentTimeMillis()
        // Gives the minutes since openAppTime by dividing the milliseconds by 1000 and then by 60.
        val time = (currentTime - openTime)/1000/60
        // For example, times[0] = 30 after 12 minutes gives a delay of 18. After 40 minutes it
        // gives -10, so the full 30 is used instead.
        var beLate = times[0] - time
        if(beLate<=0)
            beLate = times[0].toLong()
        Log.d("奇遇铃推迟时间: ", "当前时间: $currentTime\n打开App的时间: ${App.getInstance().openAppTime}\n已经过去了多久: $time\n最终时间推迟时间: $beLate")
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresCharging(false)
            .setRequiresBatteryNotLow(false)
            .setRequiresDeviceIdle(false)
            .setRequiresStorageNotLow(false)
            .build()
        //创建工作请求
        val work = OneTimeWorkRequestBuilder<BellWork>()
            .setConstraints(constraints)
            .setInitialDelay(beLate, TimeUnit.MINUTES)
            .build()
        //填入工作和执行规则，开始工作
        startUniqueWork(context.applicationContext, uniqueName, work = work)
        // Removes from App's list only when that list was used, so the next call uses the next
        // entry.
        if (times === App.getInstance().bellTimes) App.getInstance().bellTimes.removeAt(0)
    }

}
