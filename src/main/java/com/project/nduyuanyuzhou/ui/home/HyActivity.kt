/*
 * Shows an indexed list of users loaded through the view model and returns the checked ones to the
 * caller. initData requests the data with type 0, reads the title and the previously chosen ids
 * from the launching intent, and attaches the adapter. startObserve turns each loaded record into
 * a UserEntity in the shared list, checks those whose ids appear in limit_users, and passes the
 * list to the adapter. The right title button joins the checked ids with commas and finishes with
 * result code 11.
 */
package com.project.nduyuanyuzhou.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HyBean
import com.project.nduyuanyuzhou.databinding.ActivityHyBinding
import com.project.nduyuanyuzhou.ui.post.ContactAdapter
import com.project.nduyuanyuzhou.ui.post.UserEntity
import com.project.nduyuanyuzhou.utils.dh.IndexableAdapter

class HyActivity : BaseActivity<HyViewModel, ActivityHyBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.imgBack.clickWithTrigger { finish() }
        binding.titleBar.tvRight.text = "完成"
        binding.titleBar.tvRight.visible()
    }
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
            init()
        }
    }

    private lateinit var mAdapter: ContactAdapter
    val list= mutableListOf<UserEntity>()
    /**
     * Comma-separated user ids: first the ids passed in by the caller, later rebuilt from the
     * checked entries when the button is pressed.
     */
    var limit_users="";

    override fun initData() {
        vm.getData("type" to 0)
        binding.titleBar.tvRight.clickWithTrigger {
            // Reset so the result holds only entries checked now; checked ids 3 and 7 build
            // "3,7,", which becomes "3,7" once the trailing comma is cut.
            limit_users=""
            list.forEach {
                if (it.ivCheck==1){
                    limit_users=limit_users+it.user_id+","
                }
            }
            if (limit_users.isNotEmpty()){
                val intent = Intent()
                // drop the trailing comma
                intent.putExtra("limit_users",limit_users.substring(0, limit_users.length - 1))
                // The caller gets the id string under the "limit_users" key together with code 11.
                setResult(11, intent)
                finish()
            }else{
                toast("请选择人员")
            }
        }
        val bt = intent.getStringExtra("bt")
        // Read before the list arrives so the success handler can pre-check matching users.
        limit_users= intent.getStringExtra("limit_users").toString()
        binding.titleBar.tvTitle.text= bt
        mAdapter = ContactAdapter(this)
        binding.indexableLayout.setLayoutManager(LinearLayoutManager(this))
        binding.indexableLayout.setAdapter(mAdapter)
        binding.indexableLayout.setOverlayStyle_MaterialDesign(Color.RED)
        binding.indexableLayout.setCompareMode(1)
        mAdapter.setOnItemContentClickListener(object : IndexableAdapter.OnItemContentClickListener<UserEntity> {
            override fun onItemClick(v: View?, originalPosition: Int, currentPosition: Int, entity: UserEntity) {


            }

        })
    }

    override fun startObserve() {
        val result = ResultBuilder<ArrayList<HyBean.Data>>()
        result.onLoading = {
            showLoading()
        }
        result.onError = { code, msg ->
            dismissLoading()
            toast(msg)
        }
        result.onSuccess = {
            dismissLoading()
            if (it != null) {
                it.forEach {
                    // Each record starts unchecked (third argument 0); ivCheck becomes 1 only in
                    // the pass below.
                    val entity= (UserEntity(it.nickname,it.avatar,0))
                    entity.user_id= it.be_user_id.toString()
                    list.add(  entity)
                }
                // pre-check the users passed in by the caller
                list.forEach {
                    // The blank check skips splitting when no ids were passed; with "3,7", users 3
                    // and 7 are checked.
                    if(limit_users.isNotBlank())for(userId in limit_users.split(",")){
                        if(userId== it.user_id){
                            it.ivCheck=1
                        }
                    }
                }
                mAdapter.setDatas(list)
            }
        }
        // Each state from the view model is sent to the matching handler above.
        vm.getData.observe(this) { state ->
            when (state) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(state.data)
                is StateData.Error -> result.onError(state.code, state.msg)
            }
        }
    }
}
