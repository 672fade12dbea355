/*
 * A worker that takes a JSON list of conversation users from its input data. It writes each user's
 * avatar, nickname and chat name into the local user store for the signed-in account. The database
 * is initialised for the current user before the input is read. Blank input shows a toast and
 * fails the work.
 */
package com.project.nduyuanyuzhou.works

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.hyphenate.easeui.utils.EaseUserUtils
import com.dorromex.libs.utils.ext.util.GsonUtils
import com.dorromex.libs.utils.ext.util.ParameterizedTypeImpl
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.bean.ConversationsInfoBean
import com.project.nduyuanyuzhou.chat.DemoHelper
import com.project.nduyuanyuzhou.chat.common.db.DemoDbHelper
import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity
import com.project.nduyuanyuzhou.utils.AccountUtils

class GetConversationInfoToSetWork(private val mContext: Context, workerParameters: WorkerParameters): Worker(mContext, workerParameters) {

    override fun doWork(): Result {
        DemoDbHelper.getInstance(mContext).initDb(AccountUtils.getUser()?.user_emchat_name)
        val userInfoStr = inputData.getString("userInfos") ?: ""
        if (userInfoStr.trim().isEmpty()) {
            "返回环信参数为空".toast()
            return Result.failure()
        } else {
            val userInfos: List<ConversationsInfoBean> = GsonUtils.INSTANCE.fromJson(
                userInfoStr,
                ParameterizedTypeImpl(ConversationsInfoBean::class.java)
            )

            userInfos.forEach { userInfo ->
                var easemobInfo = EaseUserUtils.getUserInfo(userInfo.user_emchat_name)
                val userEntity = EmUserEntity();
                userEntity.avatar = userInfo.avatar
                userEntity.nickname = userInfo.nickname
                // A null chat name is stored as an empty username.
                userEntity.username = userInfo.user_emchat_name ?: ""
                if(easemobInfo != null){
                    DemoHelper.getInstance().update(userEntity)
                }else{
                    DemoHelper.getInstance().insert(userEntity)
                }
            }

        }

        return Result.success()
    }
}
