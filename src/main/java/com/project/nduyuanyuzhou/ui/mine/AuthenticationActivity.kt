/*
 * Lets the user pick two images, show them, upload each to object storage, and submit both stored
 * URLs through the view model. On start, initData asks the view model for an existing record;
 * startObserve applies it by filling front, back and the images and setting state1 from its
 * status. While state1 is 0, every tap on the two image areas and the commit button is ignored.
 * Commit results come back through getGetData, where success closes the screen.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.os.Bundle

import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.RzBean
import com.project.nduyuanyuzhou.databinding.ActivityAuthenticationBinding
import com.project.nduyuanyuzhou.utils.ImageCallBack
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.project.nduyuanyuzhou.utils.MyPremission
import com.project.nduyuanyuzhou.utils.oss.CosUtils

import selrevio.mybaseproject.net.OssBack
import selrevio.mybaseproject.net.PremissionCallBack

class AuthenticationActivity : BaseVMActivity<AuthenticationViewModel, ActivityAuthenticationBinding>() {
    /**
     * front and back hold remote URLs, either from a finished upload or from the loaded record;
     * blank means neither is available yet.
     */
    var front = ""
    var back = ""
    /**
     * Copies the loaded record's status. It starts at 1, so picking and submitting work before any
     * record arrives or when none exists.
     */
    var state1 = 1
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "真人认证"

        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }


    }

    override fun initData() {


        // This request's result is handled by result2 in startObserve, which can overwrite front,
        // back and state1.
        vm.getData2()
        binding.vLine.clickWithTrigger {
            if (state1 == 0) {
                return@clickWithTrigger
            }
            // Permission is requested again before each pick, and the picker opens only after the
            // permission callback reports success.
            MyPremission.getPermissions(this, object : PremissionCallBack {
                override fun onSuccess() {
                    ImageUtils.getImage(
                        this@AuthenticationActivity,
                        SelectMimeType.ofImage(),
                        1,
                        object : ImageCallBack {
                            override fun onSuccess(result: MutableList<LocalMedia>) {
                                // Clearing front before the upload starts means a commit made
                                // while the new image is still uploading is refused, so the
                                // previous URL is never submitted.
                                front = ""
                                // Only the first item is used, which matches the limit of 1 passed
                                // to the picker. The local path is shown at once, before the
                                // upload finishes.
                                binding.ivImage.load(result[0].realPath)
                                binding.tvSc.gone()
                                upload2ossImageList(result[0].realPath)

                            }
                        },
                    )
                }
            }, 0)
        }
        binding.vLine2.clickWithTrigger {
            if (state1 == 0) {
                return@clickWithTrigger
            }
            MyPremission.getPermissions(this, object : PremissionCallBack {
                override fun onSuccess() {
                    ImageUtils.getImage(
                        this@AuthenticationActivity,
                        SelectMimeType.ofImage(),
                        1,
                        object : ImageCallBack {
                            override fun onSuccess(result: MutableList<LocalMedia>) {
                                // Same as the front side: back stays blank until the new upload
                                // reports its URL.
                                back = ""
                                binding.ivImage2.load(result[0].realPath)
                                binding.tvSc2.gone()
                                upload2ossImageList2(result[0].realPath)

                            }
                        },
                    )
                }
            }, 0)
        }
        // The checks run in order: a locked status first, then front, then back. Only the first
        // missing value is reported.
        binding.tvCommit.clickWithTrigger {
            if (state1 == 0) {
                return@clickWithTrigger
            }
            // A blank value means no uploaded image and no stored record is available.
            if (front.isBlank()) {


                toast("身份证正面不能为空")
                return@clickWithTrigger
            }
            if (back.isBlank()) {


                toast("身份证反面不能为空")
                return@clickWithTrigger
            }


            // Sends both URLs as key/value pairs. The outcome arrives through getGetData, where
            // success shows a toast and finishes the activity.
            vm.getData(
                "front" to front,
                "back" to back,
            )
        }
    }

    fun upload2ossImageList(list: String) {

        // Only onSuccess is handled. If the upload never reports success, front stays blank and
        // commit keeps refusing.
        CosUtils.newInstance(this).putObjectMethod(list, object : OssBack {
            override fun onSuccess(url: String) {
                // This stores the uploaded url. Until this callback runs, front stays blank, so a
                // commit in that window is refused.
                front = url


            }
        })
    }

    fun upload2ossImageList2(list: String) {

        CosUtils.newInstance(this).putObjectMethod(list, object : OssBack {
            override fun onSuccess(url: String) {
                // This stores the uploaded url. Until this callback runs, back stays blank, so a
                // commit in that window is refused.
                back = url


            }
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init()
    }

    override fun startObserve() {
        // Both builders show loading while a request runs and dismiss it on error or success, so
        // the loading view does not stay up after a reply.
        val result = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }

            onSuccess = {
                dismissLoading()
                toast("提交成功")

                finish()
            }
        }
        // Dispatch each state to the matching builder callback
        vm.getGetData().observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(data.data)
                is StateData.Error -> result.onError(data.code, data.msg)
                else -> {}
            }
        })
        val result2 = ResultBuilder<RzBean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }

            onSuccess = {
                dismissLoading()
                if (it != null) {
                    // The loaded URLs replace any local values, and the upload hints are hidden
                    // because both images are filled from the record.
                    front = it.front
                    binding.tvSc.gone()
                    binding.tvSc2.gone()
                    back = it.back
                    binding.ivImage.load(front)
                    binding.ivImage2.load(back)
                    binding.tvYy2.text = it.reason
                    // Status 0 sets state1 to 0, which locks all taps. Status 1 leaves the screen
                    // open for a first submission. Status 2 shows the reason text, and its state1
                    // of 2 still allows a new upload.
                    state1 = it.status
                    // Any status other than 0, 1 or 2 still updates state1 but leaves the badge,
                    // reason view and button unchanged.
                    when (it.status) {
                        0 -> {
                            binding.tvYy.gone()
                            binding.ivSb.visible()
                            binding.ivSb.setImageResource(R.mipmap.icon_shz)
                            binding.tvCommit.text = "审核中"
                            binding.tvCommit.setBackgroundResource(R.drawable.bg_6hs)
                        }

                        1 -> {
                            binding.tvYy.gone()
                            binding.ivSb.gone()
                            binding.tvCommit.text = "提交审核"
                            binding.tvCommit.setBackgroundResource(R.drawable.bg_6)
                        }

                        2 -> {
                            binding.ivSb.setImageResource(R.mipmap.icon_shsb)
                            binding.tvYy.visible()
                            binding.ivSb.visible()
                            binding.tvCommit.text = "重新上传"
                            binding.tvCommit.setBackgroundResource(R.drawable.bg_6red)
                        }
                    }


                }

            }
        }
        // This uses the same state dispatch as above, but for the record request started in
        // initData.
        vm.getGetData2().observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> result2.onLoading()
                is StateData.Success -> result2.onSuccess(data.data)
                is StateData.Error -> result2.onError(data.code, data.msg)
                else -> {}
            }
        })
    }
}
