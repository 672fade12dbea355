/*
 * An Android screen that builds either a keyword with its list of reply words (type 1) or a
 * numbered reply with its content (any other type) and hands it to the view model for saving.
 * initView reads the launch type into vm.type, then uses it to pick the labels, the empty-input
 * notices and which input block is shown. Reply words live in the view model: dialogs add or edit
 * them, and the reply-list observer refreshes the adapter and the add button. Save validates the
 * inputs first, and the setKeywordLiveData observer shows loading, reports the outcome and closes
 * the screen on success.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.color
import com.dorromex.libs.core.textStringTrim
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityAddKeyReplyBinding
import com.project.nduyuanyuzhou.ui.dialog.InputDialog
import com.project.nduyuanyuzhou.ui.mine.adapter.AddKeyReplyAdapter

class AddKeyReplyActivity : BaseVMActivity<AddKeyReplyViewModel, ActivityAddKeyReplyBinding>() {

    companion object {
        @JvmStatic
        fun launcher(context: Context,type:Int = 1) {
            val intent = Intent(context, AddKeyReplyActivity::class.java).apply {
                putExtra("type", type)
            }
            context.startActivity(intent)
        }
    }

    private val mAdapter by lazy { AddKeyReplyAdapter() }
    /**
     * These three strings hold the keyword-mode texts and are overwritten in initView for other
     * types, before any dialog reads them.
     */
    private var titleStr = "添加关键词回复"
    private var topEmptyNoticeStr = "请输入关键词！"
    private var bottomEmptyNoticeStr = "请输入回复词！"
    override fun initImmersionBar() {

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to 1, the same default the launcher uses.
        vm.type = intent.getIntExtra("type",1)
        binding.keyLL.visibility = View.VISIBLE
        binding.orderLL.visibility = View.GONE
        // Only type 1 keeps the keyword block; every other value hides keyLL and shows orderLL.
        if (vm.type != 1) {
            titleStr = "回复内容"
            topEmptyNoticeStr = "请输入第几次回复！"
            bottomEmptyNoticeStr = "请输入回复内容！"
            binding.titleTv.text = "%s".format("第几次回复: ")
            binding.keyTv.hint = "%s".format("请输入第几次回复")
            binding.addTv.text = "%s".format("添加回复内容")
            binding.keyLL.visibility = View.GONE
            binding.orderLL.visibility = View.VISIBLE

        }
        binding.titleBar.run {
            tvTitle.text = "%s".format(titleStr)
            imgBack.clickWithTrigger {
                finish()
            }
            tvRight.text = "%s".format("保存")
            tvRight.setTextColor(color(com.project.nduyuanyuzhou.R.color.colorPrimary))
            tvRight.clickWithTrigger {
                // Each empty check toasts its notice and returns from the click, so nothing is
                // sent until both fields have text.
                if (vm.type == 1){
                    if (binding.keyTv.text.trim().isEmpty()) {
                        toast(topEmptyNoticeStr)
                        return@clickWithTrigger
                    }
                    if (vm.getReply().isEmpty()) {
                        toast(bottomEmptyNoticeStr)
                        return@clickWithTrigger
                    }
                    // Reply words are joined with commas, so ["hi", "ok"] is sent as "hi,ok"
                    // alongside the trimmed keyword.
                    vm.setKeyword("keyword" to binding.keyTv.text.trim(), "reply" to vm.getReply().joinToString(separator = ","))
                }else{
                    // This branch reads the two EditTexts directly and repeats the notice texts as
                    // literals instead of using the fields.
                    if (binding.numberEt.textStringTrim().isEmpty()) {
                        toast("请输入第几次回复！")
                        return@clickWithTrigger
                    }
                    if (binding.contentEt.textStringTrim().isEmpty()) {
                        toast("请输入回复内容！")
                        return@clickWithTrigger
                    }
                    vm.setOrderReply("number" to binding.numberEt.textStringTrim(), "content" to binding.contentEt.textStringTrim())
                }
            }
        }
        binding.rcv.adapter = mAdapter
        // Tapping a reply opens a dialog prefilled with the word at that position, and the
        // confirmed text replaces it through setReply.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            XPopup.Builder(this).asCustom(
                InputDialog(this, bottomEmptyNoticeStr, vm.getReply(position)) {
                    vm.setReply(position, it)
                }
            ).show()
        }
        // The keyword is edited through a dialog prefilled with the current text, and the result
        // is written back into keyTv.
        binding.keyTv.clickWithTrigger {
            XPopup.Builder(this).asCustom(
                InputDialog(this, topEmptyNoticeStr,binding.keyTv.text.toString()) {
                    binding.keyTv.text = "%s".format(it)
                }
            ).show()
        }
        // Only afterTextChanged does any work: each keyword change re-checks whether the add
        // button may show.
        binding.keyTv.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isShowAdd()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

        })
        // A new reply starts from an empty dialog; the adapter is told to redraw after addReply.
        binding.addTv.clickWithTrigger {
            XPopup.Builder(this).asCustom(
                InputDialog(this, bottomEmptyNoticeStr,"") {
                    vm.addReply(it)
                    mAdapter.notifyDataSetChanged()
                }
            ).show()
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
        super.startObserve()
        // On success the add button is re-checked, the reply header hides for a null or empty
        // list, and the adapter gets a mutable copy.
        val replyResult = ResultBuilder<List<String>>().apply {
            onError = { _, msg -> toast(msg) }
            onSuccess = { list ->
                isShowAdd()
                binding.replyWordTv.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
                mAdapter.setList(list?.toMutableList())
                mAdapter.notifyDataSetChanged()
            }
        }
        // Dispatch each state to the matching callback of the builder
        vm.replyListLiveData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> replyResult.onLoading()
                is StateData.Success -> replyResult.onSuccess(state.data)
                is StateData.Error -> replyResult.onError(state.code, state.msg)
            }
        }
        // Loading is shown while saving, and it is dismissed on both error and success; success
        // also toasts and finishes the activity.
        val keywordResult = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                toast(msg)
                dismissLoading()
            }
            onSuccess = {
                dismissLoading()
                toast("添加成功")
                finish()
            }
        }
        vm.setKeywordLiveData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> keywordResult.onLoading()
                is StateData.Success -> keywordResult.onSuccess(state.data)
                is StateData.Error -> keywordResult.onError(state.code, state.msg)
            }
        }
    }

    /**
     * The add button shows only while the keyword is not blank and fewer than 20 replies exist, so
     * 19 replies keep it visible and 20 hide it.
     */
    private fun isShowAdd() {
        binding.addTv.visibility =
            if (binding.keyTv.text.trim()
                    .isNotEmpty() && vm.getReply().size < 20
            ) View.VISIBLE else View.GONE
    }

}
