/*
 * Real-name verification screen. It first loads any earlier submission through getData2 and fills
 * the fields and images from it. The user then picks front and back ID photos and types a name and
 * ID number. On commit, the inputs are checked, any local photo paths are uploaded to object
 * storage, and the four values go to the view model's getData. The fields front and back hold
 * either a picked local path or a remote URL, and the "http" substring test decides which of them
 * still need uploading.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.RzBean
import com.project.nduyuanyuzhou.databinding.ActivityRealNameBinding
import com.project.nduyuanyuzhou.utils.ImageCallBack
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.project.nduyuanyuzhou.utils.MyPremission
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import selrevio.mybaseproject.net.OssBack
import selrevio.mybaseproject.net.PremissionCallBack

/**
 * 实名认证
 */
class RealNameActivity : BaseActivity<RealNameViewModel, ActivityRealNameBinding>() {

    /**
     * Holds a picker realPath or a remote URL; the commit logic relies on this difference.
     */
    var front = ""
    var back = ""

    var name = ""
    var id_card = ""

    override fun initView(savedInstanceState: Bundle?) {

        binding.titleBar.tvTitle.text = "实名认证"

        binding.titleBar.imgBack.clickWithTrigger { finish() }

    }


    /**
     * Starts the upload chain and shows the loading indicator. On success, front is replaced by
     * its URL, and the back upload is posted to the main thread. The indicator stays up until the
     * second upload dismisses it.
     */
    private fun upload2ossImageList(list: String) {
        showLoading()
        CosUtils.newInstance(this).putObjectMethod(list, object : OssBack {
            override fun onSuccess(url: String) {
                // 成功

                front = url

                runOnUiThread { upload2ossImageList2(back) }
            }

        })
    }

    /**
     * Does not call showLoading itself, so callers show it first. On success it stores the back
     * URL, dismisses loading and submits all four fields. By this point front must already be a
     * URL.
     */
    private fun upload2ossImageList2(list: String) {

        CosUtils.newInstance(this).putObjectMethod(list, object : OssBack {
            override fun onSuccess(url: String) {

                back = url

                runOnUiThread {
                    dismissLoading()

                    vm.getData(
                        "front" to front,
                        "back" to back,
                        "id_card" to id_card,
                        "name" to name,
                    )

                }

            }

        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            // 状态栏字体是深色，不写默认为亮色
            statusBarDarkFont(true)
            // 设置状态栏颜色
            statusBarColor(R.color.tm)

            init()
        }
    }

    override fun initData() {

        // Fetches any existing verification; startObserve fills the UI from the result.
        vm.getData2()

        binding.vLine.clickWithTrigger {

            // Image selection only starts from the permission success callback.
            MyPremission.getPermissions(this, object : PremissionCallBack {
                override fun onSuccess() {
                    // 用户处理完成
                    ImageUtils.getImage(
                        this@RealNameActivity,
                        SelectMimeType.ofImage(),
                        1,
                        object : ImageCallBack {
                            override fun onSuccess(result: MutableList<LocalMedia>) {
                                // The picker is asked for one image, so only index 0 is read.
                                // Picking replaces any server URL with a local path, which forces
                                // that side to be uploaded again on commit.
                                front = result[0].realPath
                                binding.ivImage.load(result[0].realPath)
                            }
                        })
                }
            }, 0)

        }

        binding.vLine2.clickWithTrigger {

            MyPremission.getPermissions(this, object : PremissionCallBack {
                override fun onSuccess() {
                    // 用户处理完成
                    ImageUtils.getImage(
                        this@RealNameActivity,
                        SelectMimeType.ofImage(),
                        1,
                        object : ImageCallBack {
                            override fun onSuccess(result: MutableList<LocalMedia>) {
                                back = result[0].realPath
                                binding.ivImage2.load(result[0].realPath)
                            }
                        })
                }
            }, 0)

        }

        // Name and ID are read at click time. The checks run in order (front, back, name, ID), and
        // only the first missing item is reported.
        binding.tvCommit.clickWithTrigger {

            name = binding.etNickname.text.toString()
            id_card = binding.etId.text.toString()

            if (front.isBlank()) {
                toast("身份证正面不能为空")
                return@clickWithTrigger
            }

            if (back.isBlank()) {
                toast("身份证反面不能为空")
                return@clickWithTrigger
            }

            if (name.isBlank()) {
                toast("输入姓名")
                return@clickWithTrigger
            }

            if (id_card.isBlank()) {
                toast("输入身份证号码")
                return@clickWithTrigger
            }


            // Example: front is a server URL and back is a freshly picked local path, so the
            // second branch uploads only back. If both are local, the else branch uploads front
            // and then chains into the back upload.
            if (front.contains("http") && back.contains("http")) {
                vm.getData(
                    "front" to front,
                    "back" to back,
                    "id_card" to id_card,
                    "name" to name,
                )
            } else if (front.contains("http")) {
                // Only the locally picked back path still needs uploading.
                showLoading()
                upload2ossImageList2(back)
            } else {
                upload2ossImageList(front)
            }


        }

    }

    override fun startObserve() {

        val getData2Result = ResultBuilder<RzBean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()

                it?.let { bean ->
                    front = bean.front
                    // Loaded values overwrite the fields, so an untouched commit sends the stored
                    // URLs straight to getData.
                    back = bean.back
                    binding.etNickname.setText(bean.name)
                    binding.etId.setText(bean.id_card)

                    // 已提交过认证资料时隐藏提交按钮
                    if (front.isNotBlank()) {
                        // A non-blank stored front means a submission already exists, so commit is
                        // hidden.
                        binding.tvCommit.gone()
                    }
                    binding.ivImage.load(
                        front,
                        R.mipmap.my_bg_sfz
                    )
                    binding.ivImage2.load(
                        back,
                        R.mipmap.my_bg_gh
                    )
                }

            }
        }
        // Each StateData variant is routed to the matching builder callback; any other variant is
        // ignored.
        vm.getData2.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> getData2Result.onLoading()
                is StateData.Success -> getData2Result.onSuccess(data.data)
                is StateData.Error -> getData2Result.onError(data.code, data.msg)
                else -> {}
            }
        })

        val getDataResult = ResultBuilder<Any>().apply {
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
        // Submission result: loading is dismissed on both success and error, and success also
        // closes the screen.
        vm.getData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> getDataResult.onLoading()
                is StateData.Success -> getDataResult.onSuccess(data.data)
                is StateData.Error -> getDataResult.onError(data.code, data.msg)
                else -> {}
            }
        })

    }

}
