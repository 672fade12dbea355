/*
 * Shows rows through RedAdapter in a vertical LinearLayoutManager. The list of three empty strings
 * fixes the row count at three.
 */
package com.project.nduyuanyuzhou.ui.chatmy

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorromex.libs.base.BaseActivity
import com.project.nduyuanyuzhou.databinding.ActivityChatRedDetailBinding

class ChatRedDetailActivity :BaseActivity<ChatRedDetailViewModel, ActivityChatRedDetailBinding>() {
    lateinit var adapter: RedAdapter
    var list= arrayListOf("","","")
    override fun initData() {
        adapter= RedAdapter(list)
        binding.rvList.layoutManager= LinearLayoutManager(this)
        binding.rvList.adapter=adapter
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {
    }
}
