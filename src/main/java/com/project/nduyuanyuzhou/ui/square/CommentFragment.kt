/*
 * Parameterizes BaseFragment with CommentViewModel and FragmentCommentBinding, fixing which view
 * model type and generated layout binding type this fragment's base class works with.
 */
package com.project.nduyuanyuzhou.ui.square

import android.os.Bundle
import com.dorromex.libs.base.BaseFragment
import com.project.nduyuanyuzhou.databinding.FragmentCommentBinding

/**
 * @description: 评论fragment
 */
class CommentFragment : BaseFragment<CommentViewModel, FragmentCommentBinding>(){
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    override fun lazyLoadData() {

    }

}
