/*
 * Lets the user send a red packet to a chat room and returns the packet's id to the screen that
 * opened it. initData reads the room ids from the launching Intent, requests the member list and
 * wires up the amount field and the commit button. startObserve turns getData2 states into a
 * member-count label and getData states into a result Intent, after which the screen finishes.
 */
package com.project.nduyuanyuzhou.ui.chatmy

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.bean.QglBean
import com.project.nduyuanyuzhou.bean.RedBean
import com.project.nduyuanyuzhou.databinding.ActivityChatRedBinding

class ChatRedActivity : BaseActivity<ChatRedViewModel, ActivityChatRedBinding>() {

    /**
     * Both are filled from Intent extras in initData before any request is made.
     */
    var group_id: String = ""
    var room_id: String = ""
    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            transparentBar()
            init()
        }
    }

    override fun initData() {
        group_id = intent.getStringExtra("group_id").toString()
        room_id = intent.getStringExtra("room_id").toString()
        //获取本群成员
        vm.getData2("room_id" to room_id)
        binding.tvPrice.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Copies the amount field into tvPrice2 with a yuan sign on every edit, so "12.5"
            // shows as "¥12.5" and an empty field shows as "¥".
            override fun afterTextChanged(s: Editable?) {
                val num=binding.tvPrice.text.toString()
                binding.tvPrice2.setText("¥${num}")
            }

        })
        binding.tvCommit.clickWithTrigger {
            val num=binding.tvPrice.text.toString()
            val ges=binding.tvGes.text.toString()
            if (num.isBlank() || num.toDoubleOrNull() == null){
                toast("金额不能为空")
                return@clickWithTrigger
            }
            // Amounts up to and including 200 pass, so "200" is sent and "200.01" is stopped. The
            // count in tvGes is sent exactly as typed.
            if (num.toDouble()>200){
                toast("金额大于200")
                return@clickWithTrigger
            }
            //发起红包
            vm.getData("room_id" to room_id,"amount" to num,"num" to ges)
        }
    }

    override fun startObserve() {
        // Each ResultBuilder maps one LiveData's Loading, Success and Error states to the loading
        // dialog, a toast or a UI update.
        val redResult = ResultBuilder<RedBean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                it?.let { red->
                    var des=binding.tvDesc.text.toString()
                    // A greeting that is empty or only whitespace is replaced by the default
                    // blessing text.
                    if (des.isBlank()){
                        des="恭喜发财，大吉大利"
                    }
                    //将需要传递的数据放入
                    val intent = Intent()
                    intent.putExtra("ids",red.id)
                    intent.putExtra("desc",des)
                    // The new packet's id goes under "ids" and the greeting under "desc". A null
                    // success payload leaves the screen open.
                    setResult(RESULT_OK,intent)
                    finish()
                }
            }
        }
        vm.getData.observe(this, Observer {
            when (it) {
                is StateData.Loading -> redResult.onLoading()
                is StateData.Success -> redResult.onSuccess(it.data)
                is StateData.Error -> redResult.onError(it.code, it.msg)
            }
        })
        val memberResult = ResultBuilder<ArrayList<QglBean>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if(it!=null){
                    // The label shows the size of the returned member list, so five members give
                    // 本群共5人.
                    binding.tvNum.setText("本群共${it.size}人")
                }
            }
        }
        vm.getData2.observe(this, Observer {
            when (it) {
                is StateData.Loading -> memberResult.onLoading()
                is StateData.Success -> memberResult.onSuccess(it.data)
                is StateData.Error -> memberResult.onError(it.code, it.msg)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.setText("发红包")
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }
}
