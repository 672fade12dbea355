/*
 * Drives the report screen. On start it fetches the reason list, and tapping the reason row either
 * opens a picker over those names or fetches the list again if it is still empty. Each picked
 * image is sent to CosUtils, one after another, and enters the grid together with its URL only
 * once its upload succeeds. commit checks that a reason was chosen, then sends the intent's ids,
 * the reason, the typed text and the joined URLs to one of two view model calls.
 * StateResultObserver builders show loading, toast errors, fill the reason list or close the
 * screen.
 */
package com.project.nduyuanyuzhou.ui.post

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.utils.toast
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.Jbean
import com.project.nduyuanyuzhou.databinding.ActivityReportBinding
import com.project.nduyuanyuzhou.ui.voice.StateResultObserver
import com.project.nduyuanyuzhou.utils.ImageCallBack
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.project.nduyuanyuzhou.utils.MyPremission
import com.project.nduyuanyuzhou.utils.TimeCheckUtils
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import selrevio.mybaseproject.net.OssBack
import selrevio.mybaseproject.net.PremissionCallBack

/**
 * 举报 a user (to_user_id) or one of their posts (article_id): a reason from the server's list, a
 * description and up to 4 pictures. specialType 1 reports a match card instead (match/report).
 */
class ReportActivity : BaseVMActivity<ReportViewModel, ActivityReportBinding>() {

    /**
     * Filled only by the getData2 success, in the same order as the picker's options, so a picker
     * index is also an index here.
     */
    private val reasons = ArrayList<Jbean>()
    /**
     * -1 means no reason has been picked yet, and commit refuses to send while it stays -1.
     */
    private var reasonId = -1
    /**
     * imageList and imageUrl are kept parallel: position i in both is the same picture, because
     * uploads add to both at once and a delete removes the same position from both.
     */
    private val imageList = ArrayList<LocalMedia>()
    private val imageUrl = ArrayList<String>()
    private lateinit var adapter: ChooseImageAdapter

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "举报"
        binding.titleBar.imgBack.clickWithTrigger { finish() }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.tm).init()
    }

    override fun initData() {
        // The grid holds at most 4 items, and the delete callback trims both lists at one position
        // so they stay aligned.
        adapter = ChooseImageAdapter(this, 4, imageList, { pickImages() }, { position ->
            imageList.removeAt(position)
            imageUrl.removeAt(position)
            adapter.notifyDataSetChanged()
        }) { _, _ -> }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        binding.tvInfo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the typed length against 200, e.g. 37 characters shows 37/200.
                binding.tvNum.text = "${s?.length ?: 0}/200"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.reasonLL.clickWithTrigger {
            // If the first fetch failed or returned null, a tap retries it instead of opening an
            // empty picker.
            if (reasons.isEmpty()) {
                vm.getData2()
                return@clickWithTrigger
            }
            TimeCheckUtils.newInstance().Choose(this, ArrayList(reasons.map { it.name }), binding.tvYy, {
                // The picker reports the picked option's index as text, e.g. "2" selects
                // reasons[2].
                reasonId = reasons[it.toInt()].id
            }, "举报原因")
        }
        binding.tvCommit.clickWithTrigger { commit() }
        vm.getData2()
    }

    private fun pickImages() {
        MyPremission.getPermissions(this, object : PremissionCallBack {
            override fun onSuccess() {
                // Asks only for the free slots, e.g. with 1 picture already in the grid the user
                // may pick 3 more.
                ImageUtils.getImage(this@ReportActivity, SelectMimeType.ofImage(), 4 - imageList.size,
                    object : ImageCallBack {
                        override fun onSuccess(image: MutableList<LocalMedia>) {
                            showLoading()
                            // ImageUtils calls back only with a non-empty list, so index 0 exists.
                            upload(image, 0)
                        }
                    })
            }
        }, 0)
    }

    /** Uploads the picks one after another; each shows in the grid once its upload is done. */
    private fun upload(list: List<LocalMedia>, index: Int) {
        CosUtils.newInstance(this).putObjectMethod(list[index].realPath, object : OssBack {
            override fun onSuccess(url: String) {
                // The lists and the adapter are changed on the main thread, whatever thread the
                // upload result comes back on.
                runOnUiThread {
                    imageList.add(list[index])
                    imageUrl.add(url)
                    adapter.notifyDataSetChanged()
                    // For 3 picks, indexes 0 and 1 start the next upload, and index 2 equals size
                    // - 1 and closes the loading.
                    if (index == list.size - 1) dismissLoading() else upload(list, index + 1)
                }
            }
        })
    }

    private fun commit() {
        if (reasonId == -1) {
            toast("请选择举报原因")
            return
        }
        val content = binding.tvInfo.text.toString()
        // If an id is missing, the user id falls back to "" and the article id to "0".
        val toUserId = intent.extras?.get("to_user_id")?.toString() ?: ""
        val articleId = intent.extras?.get("article_id")?.toString() ?: "0"
        // images is the URLs in grid order joined by commas, e.g. "a,b", and it is empty if no
        // picture was added.
        val params = arrayOf<Pair<String, Any>>(
            "to_user_id" to toUserId, "article_id" to articleId, "reason_id" to reasonId,
            "content" to content, "images" to imageUrl.joinToString(",")
        )
        // Both calls get the same parameters; only specialType 1 sends them to specialReport.
        if (intent.getIntExtra("specialType", 0) == 1) vm.specialReport(*params) else vm.getData(*params)
    }

    override fun startObserve() {
        vm.getData2.observe(this, StateResultObserver(ResultBuilder<ArrayList<Jbean>>().apply {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            // Clearing first means a repeated fetch does not duplicate reasons, and a null list
            // leaves the list empty so the next tap fetches again.
            onSuccess = {
                dismissLoading()
                reasons.clear()
                it?.let { list -> reasons.addAll(list) }
            }
        }))
        vm.getData.observe(this, StateResultObserver(ResultBuilder<Any>().apply {
            onLoading = { showLoading() }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            // The screen closes only after the server confirms the report.
            onSuccess = {
                dismissLoading()
                toast("举报成功")
                finish()
            }
        }))
    }
}
