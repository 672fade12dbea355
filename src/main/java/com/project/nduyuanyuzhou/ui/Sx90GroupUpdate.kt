/*
 * Saves a group's avatar and title into the local contact store under the group's chat user name,
 * then reloads the contact list and refreshes the activity's fragment.
 */
package com.project.nduyuanyuzhou.ui

import android.util.Log
import com.hyphenate.easeui.utils.EaseUserUtils
import com.project.nduyuanyuzhou.bean.GroupInfo
import com.project.nduyuanyuzhou.chat.DemoHelper
import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity

/**
 * MainActivity 的 lambda：更新群聊联系人信息
 */
class Sx90GroupUpdate(
    private val info: GroupInfo,
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        // The lookup only decides between update and insert, since none of the stored fields are
        // copied. A blank image or title leaves that field unset on the new entity.
        val user = EaseUserUtils.getUserInfo(info.emchat_user_name)
        val emUserEntity = EmUserEntity()
        if (!info.image.isNullOrBlank()) emUserEntity.avatar = info.image
        if (!info.title.isNullOrBlank()) emUserEntity.nickname = info.title
        emUserEntity.username = info.emchat_user_name
        // Store errors are logged and swallowed, so the fragment refresh below still runs.
        try {
            if (user != null) {
                DemoHelper.getInstance().update(emUserEntity)
            } else {
                DemoHelper.getInstance().insert(emUserEntity)
            }
            DemoHelper.getInstance().updateContactList()
        } catch (e: Exception) {
            Log.e("onReward", e.message.toString())
        }
        // The refresh is skipped when mFragment is null.
        activity.mFragment?.update()
    }
}
