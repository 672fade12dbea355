/*
 * Copies a list of groups into the local user store, one user record for each group, keyed by its
 * chat user name. For each group it looks up existing user info, inserts or updates the record,
 * then refreshes the contact list. A null list does nothing.
 */
package com.project.nduyuanyuzhou.ui

import com.hyphenate.easeui.utils.EaseUserUtils
import com.project.nduyuanyuzhou.bean.GroupBean
import com.project.nduyuanyuzhou.chat.DemoHelper
import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity
import java.util.ArrayList

object SaveGroupContactsAction : (ArrayList<GroupBean>?) -> Unit {
    override fun invoke(groupBeans: ArrayList<GroupBean>?) {
        groupBeans?.forEach { item: GroupBean ->
            val userInfo =
                EaseUserUtils.getUserInfo(item.emchat_user_name)
            val user = EmUserEntity()
            // Blank values such as an empty or all-space title leave that field unassigned on the
            // new entity.
            if (item.image != null && !item.image.isNullOrBlank()) {
                user.avatar = item.image
            }
            if (item.title != null && !item.title.isNullOrBlank()) {
                user.nickname = item.title
            }
            user.username = item.emchat_user_name
            // A lookup hit means update, a miss means insert; if either call throws, the exception
            // is caught and the next group is still processed.
            try {
                if (userInfo != null) {
                    DemoHelper.getInstance().update(user)
                } else {
                    DemoHelper.getInstance().insert(user)
                }
                DemoHelper.getInstance().updateContactList()
            } catch (e: Exception) {
            }
        }
    }
}
