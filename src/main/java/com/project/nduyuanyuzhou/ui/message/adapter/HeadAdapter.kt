/*
 * Binds one row of a user list, showing the avatar and nickname, and mirrors that user into a
 * local user store on every bind. convert looks up the user by user_emchat_name through
 * EaseUserUtils. An unknown user gets a new EmUserEntity passed to DemoHelper's insert. A known
 * user gets a fresh entity passed to update, with a locally saved nickname taking priority.
 * Failures in this sync are logged and swallowed, so the row still shows its avatar and name.
 */
package com.project.nduyuanyuzhou.ui.message.adapter

import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.utils.EaseUserUtils
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.FjBean2
import com.project.nduyuanyuzhou.chat.DemoHelper
import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity
import com.project.nduyuanyuzhou.databinding.ItemHeadBinding
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.tencent.mmkv.MMKV

class HeadAdapter(data:MutableList<FjBean2.LikeList.Data>):BaseQuickAdapter<FjBean2.LikeList.Data, BaseViewHolder>(R.layout.item_head,data) {
    override fun convert(holder: BaseViewHolder, item: FjBean2.LikeList.Data) {
        val view = holder.itemView
        val binding= ItemHeadBinding.bind(view)
        ImageUtils.setImage(binding.ivHead,item.avatar)
        binding.tvName.text=item.nickname
        // 保存并更新当前用户，极端情况下没取到数据的兜底操作都要进行-_-
        val easeUser = EaseUserUtils.getUserInfo(item.user_emchat_name)
        try {
          if (easeUser == null) {
                val emUserEntity = EmUserEntity()
                emUserEntity.username = item.user_emchat_name
                // Nothing is inserted when the nickname is null or blank, so such users stay
                // unknown and this check repeats on the next bind.
                if (!item.nickname.isNullOrBlank()) {
                    emUserEntity.nickname = item.nickname
                    if (!item.avatar.isNullOrBlank()) {
                        emUserEntity.avatar = item.avatar
                    }
                    DemoHelper.getInstance().insert(emUserEntity)
                }

            } else {
                // This fresh entity shadows the looked-up user, so only username, nickname and a
                // non-blank avatar are filled. Every other field keeps the EmUserEntity default
                // when it is passed to update.
                val easeUser = EmUserEntity()
                easeUser.username = item.user_emchat_name
                //自己用了本地优先策略所以环信的从服务器更新的用户名字不要
                if (!item.nickname.isNullOrBlank()) {
                    // The MMKV key is user_emchat_name followed by the current account's user_id.
                    // The default "-1" marks that no local name is stored under that key.
                    val string =
                        MMKV.defaultMMKV().getString(
                            item.user_emchat_name + AccountUtils.getUser()?.user_id,
                            "-1"
                        )
                    // For example, with nothing stored the server nickname is used; with "Amy"
                    // stored under the key, "Amy" replaces the server nickname.
                    if (string.equals("-1")) {
                        easeUser.nickname = item.nickname
                    } else {
                        easeUser.nickname = string
                    }
                    if (!item.avatar.isNullOrBlank()) {
                        easeUser.avatar = item.avatar
                    }
                    DemoHelper.getInstance().update(easeUser)

                }

            }


        }
        catch (e: java.lang.Exception) {

            // The exception is logged under the tag "Exception" with its message, or with
            // toString() when the message is null, and binding continues.
            Log.e("Exception",e.message ?: e.toString())

        }

    }

}
