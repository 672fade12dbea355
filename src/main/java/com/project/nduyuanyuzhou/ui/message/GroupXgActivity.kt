/*
 * Screen for renaming a group. It reads the name, avatar and group id from the launching intent
 * and shows them, then on submit sends room_id and the typed title to the view model. startObserve
 * maps the view model's state LiveData onto a ResultBuilder, and on success returns the title to
 * the caller as the "desc" extra with RESULT_OK, then closes. The desc field is shared between the
 * click handler and the success callback, so the returned value is the one last submitted.
 */
package com.project.nduyuanyuzhou.ui.message

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.GroupInfo
import com.project.nduyuanyuzhou.databinding.ActivityGroupXgBinding
import com.project.nduyuanyuzhou.utils.ImageUtils

class GroupXgActivity :
    BaseActivity<GroupXgViewModel, ActivityGroupXgBinding>() {

    var room_id = ""
    var desc = ""

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = ""
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initData() {
        val name = intent.getStringExtra("name")
        val avatar = intent.getStringExtra("avatar")
        // If the extra is absent, toString on the null result stores the text "null" instead of
        // failing.
        room_id = intent.getStringExtra("groupId").toString()

        // The avatar extra is required, because the non-null assertion throws when it is missing.
        ImageUtils.setImage(binding.ivHead,avatar!!)
        binding.tvName.setText(name)


        binding.tvCommit.clickWithTrigger {
            desc = binding.tvName.text.toString()
            // Empty or whitespace-only names show a toast and send no request.
            if (desc.isBlank()){
                "请输入群名称".toast()
                return@clickWithTrigger
            }
            vm.getData(
                "room_id" to room_id,
                "title" to desc
            )
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
            init()
        }
    }

    override fun startObserve() {
        val result = ResultBuilder<GroupInfo>().apply {
            onLoading = {
                showLoading()
            }
            // The GroupInfo payload is ignored, and the caller receives the submitted desc
            // instead.
            onSuccess = {
                dismissLoading()

                val intent = Intent()
                intent.putExtra("desc",desc)
                setResult(RESULT_OK,intent)
                finish()
            }
            // The error code is ignored, and only the message is shown.
            onError = { _, msg ->
                dismissLoading()
                msg.toast()
            }
        }
        // Dispatch each state change to the matching callback
        vm.getData.observe(this, Observer<StateData<GroupInfo>> { data ->
            when (data) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(data.data)
                is StateData.Error -> result.onError(data.code, data.msg)
            }
        })
    }
}
