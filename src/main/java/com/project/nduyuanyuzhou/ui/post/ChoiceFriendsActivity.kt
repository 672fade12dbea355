/*
 * Shows an indexed contact list. initData builds a ContactAdapter, attaches it to the indexable
 * layout with a linear layout manager, and fills it with a fixed two-entry list from initFavDatas.
 * It then sets the overlay style and compare mode. initView, startObserve and the item click
 * listener have empty bodies.
 */
package com.project.nduyuanyuzhou.ui.post

import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorromex.libs.base.BaseActivity
import com.project.nduyuanyuzhou.databinding.ActivityChoiceFriendsBinding

class ChoiceFriendsActivity : BaseActivity<ChoiceFriendsViewModel, ActivityChoiceFriendsBinding>() {
    private lateinit var mAdapter: ContactAdapter

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // mAdapter is lateinit and first assigned here, so touching it before initData runs
        // throws.
        mAdapter = ContactAdapter(this)
        binding.indexableLayout.setLayoutManager(LinearLayoutManager(this))
        binding.indexableLayout.setAdapter(mAdapter)
        mAdapter.setDatas(initFavDatas())
        binding.indexableLayout.setOverlayStyle_MaterialDesign(Color.RED)
        binding.indexableLayout.setCompareMode(1)

        mAdapter.setOnItemContentClickListener { v, originalPosition, currentPosition, entity ->
            // 点击事件
        }
    }

    private fun initFavDatas(): List<UserEntity> {
        val list = mutableListOf<UserEntity>()
        list.add(UserEntity("张三", "10000", 0))
        list.add(UserEntity("李四", "10001", 1))
        return list
    }

    override fun startObserve() {
    }


}
