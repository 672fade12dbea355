/*
 * Completes a user's profile after sign-up and can also abandon it by logging out. Tapping the
 * avatar view asks for permissions, lets the user pick one image and stores its local path; the
 * two gender views toggle a 1/2 value. The submit button validates the text fields and passes the
 * picked path to upload2ossImageList2, which uploads the image through CosUtils if there is one,
 * then calls vm.getUpdata. startObserve turns the resulting StateData into loading, error toast,
 * or success, which opens LabelActivity, posts "LoginIn" on LiveEventBus and finishes.
 */
package com.project.nduyuanyuzhou.ui.login

import android.content.Intent
import android.os.Bundle
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.load
import com.dorromex.libs.core.runOnUIThread
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ActivityWanShanBinding
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.ImageCallBack
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.project.nduyuanyuzhou.utils.MyPremission
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import selrevio.mybaseproject.net.OssBack
import selrevio.mybaseproject.net.PremissionCallBack

class WanShanActivity : BaseActivity<WanShanViewModel, ActivityWanShanBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
      binding.titleBar.imgBack.setOnClickListener {
          // The local account is cleared and the screen closed only after the IM logout succeeds;
          // on error the user stays here and sees a toast. Both callbacks are wrapped in
          // runOnUIThread, so toast and finish run on the UI thread.
          EMClient.getInstance().logout(true,object : EMCallBack {
              override fun onSuccess() {
                  runOnUIThread{
                      AccountUtils.logout()
                      finish()
                  }
              }

              override fun onProgress(progress: Int, status: String?) {

              }


              override fun onError(code: Int, error: String?) {
                  runOnUIThread{
                      toast("环信退出失败")
                  }
              }

          })
      }
        binding.titleBar.tvTitle.text = "完善资料"
    }
    /**
     * Only delegates, so the system back action closes the screen without the IM logout that the
     * title bar button performs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
    /**
     * Local path of the picked image; while it stays empty, no upload happens and no avatar field
     * is sent.
     */
    var back:String = ""
    /**
     * Starts at 1, the value ivNam sets, and ivNv sets 2.
     */
    var gender:Int = 1
    var nickname:String = ""
    var age:String = ""
    var password:String = ""
    var again:String = ""
    override fun initData() {
        binding.ivAdd.clickWithTrigger {
            MyPremission.getPermissions(this,object : PremissionCallBack {
                override fun onSuccess() {
                    ImageUtils.getImage(this@WanShanActivity, SelectMimeType.ofImage(), 1,
                        object : ImageCallBack {
                            override fun onSuccess(result: MutableList<LocalMedia>) {
                               // Only the first result is read, matching the picker's limit of
                               // one.
                               back = result[0].realPath
                               binding.ivAdd.load(result[0].realPath)
                            }
                        })
                }
            }, 0)
        }
        binding.ivNam.clickWithTrigger {
            gender = 1
            binding.ivNam.setImageResource(R.mipmap.my_icon_wc_s)
            binding.ivNv.setImageResource(R.mipmap.my_icon_wxz)
        }
        binding.ivNv.clickWithTrigger {
            gender = 2
            binding.ivNv.setImageResource(R.mipmap.my_icon_wc_s)
            binding.ivNam.setImageResource(R.mipmap.my_icon_wxz)
        }
        binding.tvZc.clickWithTrigger {
            nickname = binding.tvNickname.text.toString()
            age  = binding.tvAge.text.toString()
            password  = binding.tvPassword.text.toString()
            again = binding.tvAgain.text.toString()

          // Checks run in order and the first failing one shows its toast and stops. isBlank
          // rejects whitespace-only input, but accepted values keep any spaces. The password
          // comparison is exact, and age is not checked to be a number.
          if(nickname.isBlank()){
              toast("昵称不能为空")
              return@clickWithTrigger
          }
            if(age.isBlank()){
                toast("输入年龄")
                return@clickWithTrigger
            }
            if(password.isBlank()){
                toast("输入密码")
                return@clickWithTrigger
            }
            if(again.isBlank()){
                toast("输入确认密码")
                return@clickWithTrigger
            }
            if(password!=again){
                toast("两次密码输入不一致")
                return@clickWithTrigger
            }

            upload2ossImageList2(back)

        }

    }
    /**
     * With a picked image this runs twice: the first call, with an empty avatar, starts the upload
     * and returns; the success callback calls it again on the UI thread with the URL, so the
     * second pass skips the upload and submits.
     */
    private fun  upload2ossImageList2(list :String, avatar: String = "") {
            // A picked image is uploaded first, and the profile then goes with its URL as avatar.
            if (list.isNotBlank() && avatar.isEmpty()) {
                CosUtils.newInstance(this).putObjectMethod(list, object : OssBack {
                    override fun onSuccess(url: String) {
                        runOnUiThread { upload2ossImageList2(list, url) }
                    }
                })
                return
            }
            // The spread adds the avatar pair only when a URL exists. With no image, five pairs
            // are sent; after an upload, six are sent.
            vm.getUpdata(
                "nickname" to nickname,
                "age" to age,
                "gender" to gender,
                "password1" to password,
                "password2" to again,
                *listOfNotNull(("avatar" to avatar).takeIf { avatar.isNotEmpty() }).toTypedArray()

            )

    }

    override fun startObserve() {
        // One builder maps each state to a UI reaction. Error and success both dismiss the loading
        // shown on Loading.
        val builder = ResultBuilder<Any>()
        builder.onLoading = {
            showLoading()
        }
        builder.onError = { error, msg ->
           dismissLoading()
            toast(msg)
        }
        builder.onSuccess = {
            dismissLoading()
            //登陆后去选择标签
            startActivity(
                Intent(
                    this@WanShanActivity,
                    LabelActivity::class.java
                ).fillIntentArguments()
            )
            LiveEventBus.get<Boolean>("LoginIn").post(true)
            finish()
        }
        // Observed with this activity as lifecycle owner, and the when covers each StateData
        // subtype.
        vm.getUpdata.observe(this) { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
            }
        }

    }
}
