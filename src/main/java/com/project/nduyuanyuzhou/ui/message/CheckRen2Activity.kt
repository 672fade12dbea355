/*
 * Lets the user pick friends to invite into a room and its chat group. On start it loads the
 * room's records (getData3) into list2, then loads the friend list (getData) and shows only
 * friends whose id is not among them. Tapping a row toggles its isCheck flag. The title bar's
 * right button sends the checked ids to the server through getData2, and only after that succeeds
 * are their chat ids added to the EMClient group. The requests are chained inside the observers in
 * startObserve, so getData runs after getData3 answers.
 */
package com.project.nduyuanyuzhou.ui.message

import android.os.Bundle
import androidx.lifecycle.LiveData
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
import com.project.nduyuanyuzhou.bean.HyBean
import com.project.nduyuanyuzhou.bean.QglBean
import com.project.nduyuanyuzhou.databinding.ActivityCheckRen2Binding
import com.project.nduyuanyuzhou.ui.message.adapter.HyAdapter

class CheckRen2Activity : BaseActivity<CheckRen2ViewModel, ActivityCheckRen2Binding>() {
    lateinit var adapter: HyAdapter
    /**
     * Rows shown in the adapter, holding only friends not matched against list2.
     */
    var list = ArrayList<HyBean.Data>()
    /**
     * Records from getData3 whose user_id is compared with each friend's be_user_id.
     */
    var list2 = ArrayList<QglBean>()
    var room_id = 0
    /**
     * Chat group id passed to addUsersToGroup after the server call succeeds.
     */
    var groupId ="0"

    /** The chat ids of the friends invited, brought into the chat group once the room has them. */
    var emchatIds = arrayOf<String?>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "选择成员"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }

        binding.titleBar.tvRight.text = "完成"
        binding.titleBar.tvRight.visible()

        // Sends nothing when no row is checked. Otherwise it builds the server id string and the
        // chat id array from the same checked rows, in the same order.
        binding.titleBar.tvRight.clickWithTrigger {
            var list4 = ArrayList<HyBean.Data>()
            var userids = ""
            for (d in list) {
                if (d.isCheck == 1) {
                    list4.add(d)
                    // Each id is followed by a comma, so checking users 5 and 9 gives "5,9,".
                    userids = userids + d.be_user_id + ","
                }
            }
            val ids = arrayOfNulls<String>(list4.size)
            if (list4.size > 0) {
                for (i in ids.indices) {
                    ids[i] = list4[i].emchat_id
                }

                // Kept in a field because the chat group call happens later, in the getData2
                // success callback.
                emchatIds = ids
                showLoading()
                vm.getData2("user_ids" to userids, "room_id" to room_id)


            } else {
                toast("请选择好友")
            }
        }
    }

    override fun initData() {
        room_id = intent.getIntExtra("room_id", 0)
        groupId = intent.getStringExtra("groupId").toString()
        adapter = HyAdapter(list)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // Flips isCheck between 0 and 1 on the row object itself, so the Done handler reads the
        // choice straight from list.
        adapter.setOnItemClick { view, i ->
            if (list.get(i).isCheck == 0) {
                list.get(i).isCheck = 1
            } else {
                list.get(i).isCheck = 0
            }
            adapter.notifyDataSetChanged()

        }

        // Only getData3 starts here. getData is started from its callbacks so the filter has list2
        // ready.
        vm.getData3("room_id" to room_id)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this@CheckRen2Activity).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
            init()
        }
    }

    // Passes each state of the LiveData to the matching callback of the builder
    private fun <T> LiveData<StateData<T>>.observeResult(builder: ResultBuilder<T>) {
        // Ignores any state that is not Loading, Success or Error.
        observe(this@CheckRen2Activity, Observer { data ->
            if (data is StateData.Loading) {
                builder.onLoading.invoke()
            } else if (data is StateData.Success) {
                builder.onSuccess.invoke(data.data)
            } else if (data is StateData.Error) {
                builder.onError.invoke(data.code, data.msg)
            }
        })
    }

    override fun startObserve() {
        vm.getData3.observeResult(ResultBuilder<ArrayList<QglBean>>().apply {
            onLoading = {
                showLoading()
            }
            // An error still loads the friends, filtered against whatever list2 already holds,
            // which is empty on first load.
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
                vm.getData()
            }
            onSuccess = { result ->
                dismissLoading()
                result?.let {
                    list2.clear()
                    list2.addAll(it)
                }
                vm.getData()
            }
        })
        vm.getData2.observeResult(ResultBuilder<Any>().apply {
            onLoading = {
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                val ids = emchatIds
                Thread {
                    // addUsersToGroup blocks, so it runs on a new thread. runCatching turns a
                    // thrown exception into a failed result, which is shown on the UI thread
                    // instead of crashing the thread.
                    val r = runCatching { EMClient.getInstance().groupManager().addUsersToGroup(groupId, ids) }
                    runOnUiThread {
                        dismissLoading()
                        if (r.isSuccess) {
                            toast("邀请成功")
                            finish()
                        } else {
                            toast(r.exceptionOrNull()?.message ?: "邀请失败")
                        }
                    }
                }.start()
            }
        })

        vm.getData.observeResult(ResultBuilder<HyBean>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = { result ->
                dismissLoading()
                result?.let {
                    list.clear()
                    // Marks isYou = 1 on every friend whose be_user_id equals a list2 user_id. The
                    // nested loops cost friends times records.
                    if (list2.size > 0) {
                        for (d in it.data) {
                            for (i in list2) {
                                if (d.be_user_id == i.user_id) {
                                    d.isYou = 1
                                }
                            }
                        }
                    }
                    // Only unmarked friends reach the list, so anyone already matched cannot be
                    // picked again.
                    for (d in it.data) {
                        if(d.isYou!=1){
                            list.add(d)
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        })


    }

}
