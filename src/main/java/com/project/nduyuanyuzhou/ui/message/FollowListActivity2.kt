/*
 * Shows the user's friends in a list that can be searched by nickname, and hands back the friend
 * the user confirms. initData reads the name, iamge and toUser extras and asks the view model for
 * data with type 0. startObserve turns each StateData from vm.getData into ResultBuilder
 * callbacks, which refill list with every friend and list2 with the rows on screen. Searching
 * rebuilds list2 from list. A tap opens TsDialog4, and confirming it sets RESULT_OK and finishes.
 */
package com.project.nduyuanyuzhou.ui.message

import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.easeui.domain.EaseUser
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HyBean
import com.project.nduyuanyuzhou.databinding.ActivityFollowListBinding
import com.project.nduyuanyuzhou.ui.dialog.TsDialog4
import com.project.nduyuanyuzhou.ui.message.adapter.FriendsListAdapter11

class FollowListActivity2 : BaseActivity<FollowListViewModel2, ActivityFollowListBinding>() {
    lateinit var adapter: FriendsListAdapter11
    /**
     * list keeps every loaded friend except toUser and is only ever the source for searches; list2
     * is the list the adapter shows.
     */
    var list = arrayListOf<HyBean.Data>()
    /**
     * The adapter holds this same ArrayList, so it must be changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    var list2 = arrayListOf<HyBean.Data>()
    var toUser = ""
    var name = ""
    var iamge = ""
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "好友"
        binding.titleBar.imgBack.clickWithTrigger { finish() }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentBar().init()
    }

    /**
     * On submit, emchat_id, avatar and nickname are copied into an EaseUser, which goes back under
     * the "user" extra on this activity's own intent.
     */
    private fun sendUserCardDisplay(userCardBean: HyBean.Data) {
        XPopup.Builder(this).asCustom(
            TsDialog4(
                this, userCardBean,name,iamge,
                onSubmit = {
                    // Return the chosen friend as the result of this activity
                  val easeUser=  EaseUser()
                    easeUser.username=userCardBean.emchat_id
                    easeUser.avatar= userCardBean.avatar
                    easeUser.nickname=userCardBean.nickname
                    intent.putExtra("user",easeUser)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            )
        ).show()
    }
    override fun initData() {
        // A missing extra turns into the text "null" here, because toString is called on a null
        // String.
        name = intent.getStringExtra("name").toString()
        iamge = intent.getStringExtra("iamge").toString()
        toUser = intent.getStringExtra("toUser").toString()
        vm.getData("type" to 0)

        // list2 starts empty and is filled when the friends request succeeds in startObserve.
        adapter = FriendsListAdapter11(list2)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter?.setEmptyView(R.layout.no_data)
        adapter.addChildClickViewIds(R.id.tvZg, R.id.ivHead)
        // The position indexes list2, because that is the list the adapter is showing.
        adapter.setOnItemClick { view, position ->
            val bean = list2[position]
             sendUserCardDisplay(bean)
        }

        binding.tvSs.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                // The text is not trimmed; isBlank only rejects input that is empty or all
                // whitespace.
                val trim = binding.tvSs.text.toString()
                if (trim.isBlank()) {
                    toast("搜索内容不能为空")
                } else {
                    list2.clear()
                    for (content in list) {
                        // This is a case-sensitive substring match on the nickname. For example,
                        // "an" matches "Dan" but not "AN".
                        if (content.nickname.contains(trim)) {
                            list2.add(content)
                        }
                    }
                    if (list2.size > 0) {
                        adapter.notifyDataSetChanged()
                    } else {
                        // When nothing matches, the full list is put back so the screen never goes
                        // empty, and a toast reports the miss.
                        list2.addAll(list)
                        adapter.notifyDataSetChanged()
                        toast("没有搜到")
                    }


                }
                // Returning true consumes every editor action, whatever the actionId.
                return true
            }

        })
    }

    override fun startObserve() {
        // These callbacks are called by hand from the getData5 observer below. On success the
        // friends are requested again, this time with no type argument.
        val unfollowResult = ResultBuilder<Any?>().apply {

            onSuccess = {
                dismissLoading()
                toast("取关成功")
                vm.getData()
            }

            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }

            onLoading = {
                showLoading()
            }

        }
        // Each StateData subtype maps to one callback; any other state is ignored.
        vm.getData5.observe(this, Observer { state ->
            if (state is StateData.Loading) {
                unfollowResult.onLoading()
            } else if (state is StateData.Success) {
                unfollowResult.onSuccess(state.data)
            } else if (state is StateData.Error) {
                unfollowResult.onError(state.code, state.msg)
            }
        })


        val friendsResult = ResultBuilder<ArrayList<HyBean.Data>?>().apply {

            onSuccess = {

                dismissLoading()
                if (it != null) {
                    // Both lists are cleared before they are refilled, so a repeat load does not
                    // add duplicate rows.
                    list.clear()
                    list2.clear()
                    // Leave out the user this card would be sent to
                    it.forEach { it ->
                        if(it.emchat_id!=toUser){
                            list.add(it)
                            list2.add(it)
                        }

                    }

                    // Null data leaves both lists and the adapter as they were; only the loading
                    // dialog is dismissed.
                    adapter.notifyDataSetChanged()
                }

            }

            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onLoading = {
                showLoading()
            }

        }
        // Data requested in initData and again after a getData5 success both arrive here.
        vm.getData.observe(this, Observer { state ->
            if (state is StateData.Loading) {
                friendsResult.onLoading()
            } else if (state is StateData.Success) {
                friendsResult.onSuccess(state.data)
            } else if (state is StateData.Error) {
                friendsResult.onError(state.code, state.msg)
            }
        })

    }
}
