/*
 * Chat tab fragment bound to ChatListViewModel and FragmentChatListBinding; every lifecycle hook
 * it overrides is empty, so it only shows its layout.
 */
package com.project.nduyuanyuzhou.ui.message

import android.os.Bundle
import com.dorromex.libs.base.BaseFragment
import com.project.nduyuanyuzhou.databinding.FragmentChatListBinding

/**
 * 聊天
 */
class ChatListFragment : BaseFragment<ChatListViewModel, FragmentChatListBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {

    }

    override fun initData() {

    }

    override fun startObserve() {

    }
}
