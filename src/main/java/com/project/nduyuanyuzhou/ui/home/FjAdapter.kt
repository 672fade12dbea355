/*
 * Binds each nearby-user row in item_fj. It picks the action label, shows chat, verification, car
 * and house badges, fills a per-row JbAdapter from the star counts, and caches name and avatar in
 * the chat user store through DemoHelper. EaseUserUtils.getUserInfo decides whether that cache
 * write is an update or an insert. isAddFriend also drops the distance from the status text.
 */
package com.project.nduyuanyuzhou.ui.home

import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.recyclerview.widget.LinearLayoutManager
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.utils.EaseUserUtils
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.FjBean
import com.project.nduyuanyuzhou.chat.DemoHelper
import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity
import com.project.nduyuanyuzhou.databinding.ItemFjBinding
import com.project.nduyuanyuzhou.ui.mine.adapter.JbAdapter
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.tencent.mmkv.MMKV

/**
 * isAddFriend defaults to false, which keeps the chat label on every row and prefixes the online
 * state with the distance.
 */
class FjAdapter(
    data: MutableList<FjBean.NearbyList.Data>,
    private val isAddFriend: Boolean = false
) :
    BaseQuickAdapter<FjBean.NearbyList.Data, BaseViewHolder>(R.layout.item_fj, data) {
    override fun convert(holder: BaseViewHolder, item: FjBean.NearbyList.Data) {
        val binding = ItemFjBinding.bind(holder.itemView)
        // With isAddFriend set, rows whose is_friend is anything but 1 get the add-friend label,
        // and all other rows get the chat label.
        binding.isFollow.text = if (isAddFriend && item.is_friend != 1) {
            "添加好友"
        } else {
            "聊天"
        }
        // A non-null result means a cached chat user already exists for this name, which selects
        // update over insert below.
        val userInfo: EaseUser? = EaseUserUtils.getUserInfo(item.user_emchat_name)
        if (item.chat_status == 1) {
            visible(binding.chatStatusTv)
        } else {
            gone(binding.chatStatusTv)
        }
        if (item.is_certificate == 1) {
            visible(binding.tvSm)
            if (item.gender!=1) {
                DrawableUtils.setTextImage(
                    context,
                    R.mipmap.fj_icon_woman_v,
                    binding.tvSm,
                    2
                )
            }else{
                DrawableUtils.setTextImage(
                    context,
                    R.mipmap.fj_icon_man_v,
                    binding.tvSm,
                    2
                )
            }
        } else {
            gone(binding.tvSm)
        }
        // 保存用户信息
        try {
            // Both paths write only when the server nickname is non-blank; a blank nickname leaves
            // the store untouched.
            if (userInfo != null) {

                val emUser = EmUserEntity()
                emUser.username = item.user_emchat_name

                // In the update path, the nickname saved locally under the peer's chat name joined
                // with the current user's user_id wins over the server nickname.
                if (item.nickname.isNullOrBlank() == false) {
                    // 优先使用本地保存的昵称，"-1" 表示没有
                    val savedNickname = MMKV.defaultMMKV()
                        .getString(
                            item.user_emchat_name + AccountUtils.getUser()?.user_id,
                            "-1"
                        )
                    if (savedNickname == "-1") {
                        emUser.nickname = item.nickname
                    } else {
                        emUser.nickname = savedNickname
                    }
                    if (item.avatar.isNullOrBlank() == false) {
                        emUser.avatar = item.avatar
                    }
                    DemoHelper.getInstance().update(emUser)
                }
            } else {
                // When no cached user exists, the server nickname is stored directly, with no
                // local override.
                val emUser = EmUserEntity()
                emUser.username = item.user_emchat_name

                if (item.nickname.isNullOrBlank() == false) {
                    emUser.nickname = item.nickname

                    if (item.avatar.isNullOrBlank() == false) {
                        emUser.avatar = item.avatar
                    }
                    DemoHelper.getInstance().insert(emUser)
                }
            }
        } catch (e: Exception) {
            // Any failure while writing the store is logged, and the row still renders.
            Log.e("Exception", e.message ?: e.toString())
        }
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // The list holds one entry per unit: "2" per sun, then "1" per moon, then "0" per star.
        // For example, sun=1, moon=2, star=0 gives ["2","1","1"].
        val list: MutableList<String> = ArrayList()
        // Each count sits in its own try block so an exception in one still lets the later kinds
        // be added. A count of 0 or below adds nothing.
        try {
            if (item.star.sun > 0) {
                for (i in 1..item.star.sun) {
                    list.add("2")
                }
            }
        } catch (e: java.lang.Exception) {
        }
        try {
            if (item.star.moon > 0) {
                for (i in 1..item.star.moon) {
                    list.add("1")
                }
            }
        } catch (e: java.lang.Exception) {
        }
        try {
            if (item.star.star > 0) {
                for (i in 1..item.star.star) {
                    list.add("0")
                }
            }
        } catch (e: java.lang.Exception) {
        }
        // A new layout manager and JbAdapter are attached on every bind, replacing whatever the
        // recycled row held.
        val jbAdapter = JbAdapter(list)
        binding.rvList.layoutManager = linearLayoutManager
        binding.rvList.adapter = jbAdapter

        // Gender 1 and gender 2 each get their own age background, and any other value gets the
        // myxb image.
        if (item.gender ==1){
            binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_man)
        }else if (item.gender ==2){
            binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_woman)
        }else{
            binding.tvAge.setBackgroundResource(R.mipmap.myxb)
        }

        binding.tvAge.text = item.age.toString()
        ImageUtils.setImage(binding.ivHead, item.avatar)
        binding.tvName.text = item.nickname
        // online_status 1 counts as online and anything else as offline. Outside add-friend mode a
        // distance of 3 reads "3km| 在线".
        if (item.online_status == 1) {
            binding.vLine.setImageResource(R.drawable.bg_round)
            if (isAddFriend) {
                binding.tvDistance.text = "在线"
            } else {
                binding.tvDistance.text = "${item.distance}km| 在线"
            }
        } else {
            binding.vLine.setImageResource(R.drawable.bg_roundx)
            if (isAddFriend) {
                binding.tvDistance.text = "离线"
            } else {
                binding.tvDistance.text = "${item.distance}km| 离线"
            }

        }

        // car：是否显示车标 1显示  0不显示
        if (item.car != 1) {
            gone(binding.tvCar)
        } else {
            if (item.gender == 1){
                DrawableUtils.setTextImage(
                    context, R.mipmap.fj_icon_man_v, binding.tvCar, 2
                )
            }else{
                DrawableUtils.setTextImage(
                    context, R.mipmap.fj_icon_woman_v, binding.tvCar, 2
                )
            }
            visible(binding.tvCar)
        }
        // 是否显示房子标志
        if (item.house != 1) {
            gone(binding.tvHouse)
        } else {
            if (item.gender != 1) {
                DrawableUtils.setTextImage(
                    context,
                    R.mipmap.fj_icon_woman_v,
                    binding.tvHouse,
                    2
                )
            }else{
                DrawableUtils.setTextImage(
                    context,
                    R.mipmap.fj_icon_man_v,
                    binding.tvHouse,
                    2
                )
            }
            visible(binding.tvHouse)
        }

    }
}
