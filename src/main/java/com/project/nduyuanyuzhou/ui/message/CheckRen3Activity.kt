/*
 * Lets the user pick one member of a room and remove them, first on the server and then from the
 * chat group. initData reads the room, group and type extras, wires the list adapter and requests
 * the member list through getData3. startObserve filters that list into list2, and each row tap
 * keeps one row checked and records its user id and chat name. The done button sends that user id
 * with the room id through getData2, and only after that succeeds is the same member removed from
 * the chat group.
 */
package com.project.nduyuanyuzhou.ui.message

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.hyphenate.chat.EMClient
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.QglBean
import com.project.nduyuanyuzhou.databinding.ActivityCheckRen3Binding
import com.project.nduyuanyuzhou.ui.message.adapter.HyAdapter2

class CheckRen3Activity : BaseActivity<CheckRen3ViewModel, ActivityCheckRen3Binding>() {

    /**
     * Read from the intent extra in initData, with 0 when absent, and sent with both requests.
     */
    var room_id = 0
    lateinit var adapter: HyAdapter2
    /**
     * Chooses which member filter startObserve applies to the loaded list.
     */
    var type = false
    /**
     * Chat group id that the selected member is removed from once the server request succeeds.
     */
    var groupId = "0"
    /**
     * Stays empty until a row is tapped, so the done button refuses to send a request before a
     * selection.
     */
    var userh_id:String = ""
    /**
     * Chat account name of the selected row, passed to the group removal call.
     */
    var userh_id2:String = ""
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "选择成员"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
        binding.titleBar.tvRight.text = "完成"
        binding.titleBar.tvRight.visible()
        binding.titleBar.tvRight.clickWithTrigger {

            if ( !userh_id .isNullOrBlank()){
                // Loading is shown here because the onLoading handler for getData2 does nothing.
                showLoading()

                vm.getData2(
                    "user_ids" to userh_id,
                    "room_id" to room_id
                )

            }else{
                toast("请选择好友")
            }

        }

    }



    override fun initData() {
        room_id = intent.getIntExtra("room_id", 0)
        groupId = "${intent.getStringExtra("groupId")}"
        type = intent.getBooleanExtra("type", false)
        adapter = HyAdapter2(list2)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // Every row is unchecked before the tapped one is set to 1, so at most one row stays
        // selected.
        adapter.setOnItemClick { view, position ->
            for (x in list2){
                x.isCheck = 0
            }
            list2[position].isCheck = 1
            userh_id = "${list2[position].user_id}"
            userh_id2 = list2[position].user_emchat_name
            adapter.notifyDataSetChanged()
        }
        vm.getData3(
            "room_id" to room_id
        )
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.tm).init()
    }

    var list2 = ArrayList<QglBean>()

    override fun startObserve() {
        val getData2Result = ResultBuilder<Any>().apply {

            onLoading = {
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            // The chat call runs inside runCatching, so a thrown error becomes a toast, and the
            // screen closes whether or not the removal worked.
            onSuccess = {
                val removed = runCatching { EMClient.getInstance().groupManager().removeUserFromGroup(groupId, userh_id2) }
                dismissLoading()
                removed.onSuccess { toast("删除成功") }
                    .onFailure { e -> toast(e.message ?: "删除失败") }
                finish()
            }
        }
        vm.getData2.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> getData2Result.onLoading.invoke()
                is StateData.Success -> getData2Result.onSuccess.invoke(data.data)
                is StateData.Error -> getData2Result.onError.invoke(data.code, data.msg)
            }
        })
        // Shows and hides loading around the member list request and fills list2 from the result.
        val getData3Result = ResultBuilder<ArrayList<QglBean>>().apply {

            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if (it != null){
                    // Cleared first so a repeated result replaces the list instead of appending
                    // duplicates.
                    list2.clear()
                    // only members that have a chat account are listed
                    for (x in it){

                        // For example, a member with type 2 and a chat name is kept when type is
                        // true but dropped when it is false, which keeps only type 3.
                        if (type){
                            if (x.type != 1 &&  x.user_emchat_name.isNullOrBlank().not()){
                                list2.add(x)
                            }
                        }else {

                            if (x.type == 3 &&  x.user_emchat_name.isNullOrBlank().not()){
                                list2.add(x)
                            }
                        }

                    }
                    // Refreshes the list even when the filter leaves it empty.
                    adapter.notifyDataSetChanged()
                }
            }
        }
        vm.getData3.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> getData3Result.onLoading.invoke()
                is StateData.Success -> getData3Result.onSuccess.invoke(data.data)
                is StateData.Error -> getData3Result.onError.invoke(data.code, data.msg)
            }
        })
    }

}
