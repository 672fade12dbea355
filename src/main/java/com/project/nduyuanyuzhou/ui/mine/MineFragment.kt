/*
 * Shows the signed-in user's profile page. initView wires click handlers that open other screens,
 * copy the ID or show dialogs. It also attaches a horizontal list and asks the view model to load
 * the profile. startObserve reloads on every "Save" bus event and routes each state of vm.getData
 * into a ResultBuilder. On success that builder fills the views, stores the avatar and young_state
 * in AccountUtils, passes the head and info to the host activity, and rebuilds the star list.
 * userId, online_status and city keep the values from the last successful load, and later clicks
 * read them.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.dorromex.libs.utils.ext.startActivity
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMFragment
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.databinding.FragmentMineBinding
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.dialog.ReceiverGoldDialog
import com.project.nduyuanyuzhou.ui.dialog.showBuyPackage
import com.project.nduyuanyuzhou.ui.message.MessageListActivity
import com.project.nduyuanyuzhou.ui.mine.adapter.JbAdapter
import com.project.nduyuanyuzhou.ui.mine.fragment.MyChatActivity
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.ImageUtils

class MineFragment : BaseVMFragment<MineViewModel, FragmentMineBinding>() {
    /**
     * Backing list handed to JbAdapter; it is cleared and refilled in place on each success, so
     * the adapter always sees the same instance.
     */
    var list2 = arrayListOf<String>()
    var adapter: JbAdapter? = null
    var act: MainActivity? = null
    /**
     * Overwritten with username on each successful load; the tvId click copies whatever it holds
     * at that moment.
     */
    var userId = ""
    /**
     * Starts as "1" and is replaced by the server value on success; handed with city to
     * CityStateActivity.
     */
    var online_status = "1"
    var city = ""
    override fun lazyLoadData() {
    }
    override fun initView(savedInstanceState: Bundle?) {
        binding.tvState.clickWithTrigger {
            startActivity<CityStateActivity>("online_status" to online_status, "city" to city)
        }
        binding.tvId.clickWithTrigger {
            ClipboardUtils.copyText(userId)
            toast("ID号已复制成功")
        }
        binding.tvWo.clickWithTrigger {
            startActivity<MyInfo1Activity>()
        }
        binding.yfjsTv.clickWithTrigger {
            // When the package dialog confirms, the profile is fetched again so the shown values
            // update.
            showBuyPackage(requireContext(), onConfirm = {
                vm.getData()
            })
        }
        binding.llSetting.clickWithTrigger {
            startActivity<SettingActivity>()
        }
        binding.llSetting1.clickWithTrigger {
            startActivity<SettingActivity>()
        }
        binding.tvYe.clickWithTrigger {
            startActivity<WalletActivity>()
        }
        binding.tvYe2.clickWithTrigger {
            startActivity<WalletActivity>()
        }
        binding.llWt.clickWithTrigger {
            startActivity<ProblemActivity>()
        }
        binding.llWt1.clickWithTrigger {
            startActivity<ProblemActivity>()
        }
        binding.llChat.clickWithTrigger {
            startActivity<MyChatActivity>()
        }
        binding.goldLL.clickWithTrigger {
            XPopup.Builder(requireContext())
                .asCustom(ReceiverGoldDialog(requireContext(),requireActivity()))
                .show()
        }
        binding.llfb.clickWithTrigger {
            startActivity<ReleaseActivity>()
        }
        binding.llZr.clickWithTrigger {
            startActivity<AuthenticationActivity>()
        }
        binding.llRz.clickWithTrigger {
            startActivity<RealNameActivity>()
        }
        binding.gameCenterLL.clickWithTrigger {
            // Reads the young_state stored by the last successful load; a value of 1 blocks the
            // game center with a toast.
            if(AccountUtils.getYongState()==1){
                toast("青少年模式不允许进入~")
            }else{
                GameCenterActivity.starter(requireContext())
            }
        }

        binding.ivXZ2.clickWithTrigger {
            startActivity<MessageListActivity>()
        }
        binding.ivXZ.clickWithTrigger {
            // act is only assigned at the end of initView, and the ?. call does nothing while it
            // is still null.
            act?.showHb()
        }
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        // The adapter keeps the list2 reference, so later edits to list2 only need
        // notifyDataSetChanged.
        adapter = JbAdapter(list2)
        binding.rvList.layoutManager = manager
        binding.rvList.adapter = adapter
        // The request starts here, but its result arrives through the observer registered in
        // startObserve.
        vm.getData()
        // The cast throws ClassCastException if this fragment is hosted by anything other than
        // MainActivity.
        act = this.activity as MainActivity

    }

    override fun startObserve() {
        // Every "Save" event triggers a reload, whatever Boolean it carries.
        LiveEventBus.get("Save", Boolean::class.java).observe(this) {
            vm.getData()
        }
        val builder = ResultBuilder<MineBean>()
        builder.onLoading = {
        }
        // Hides the loading indicator and shows the server message; views keep their previous
        // content.
        builder.onError = { code, msg ->
            dismissLoading()
            toast(msg)
        }
        builder.onSuccess = {
            dismissLoading()
            if (it != null) {
                ImageUtils.setImage(binding.ivHead, it.avatar)
                binding.tvName.text = it.nickname
                binding.tvPhone.text = it.mobile
                binding.rewardCount.text = it.reward_count.toString()
                binding.tvNum2.text = it.reward_money
                binding.tvNum.text = it.money
                AccountUtils.saveAvatar(it.avatar)
                AccountUtils.saveYongState(it.young_state)
                // The host activity's head and info are only updated when the avatar is non-blank,
                // although the avatar is saved above either way.
                if (!it.avatar.isNullOrBlank()) {
                    act?.setHead(it.avatar)
                    act?.setMyInfo(it.nickname,it.avatar)
                }
                // With is_service 0, llKf2 shows and llKf hides; any other value does the reverse.
                if (it.is_service == 0) {
                    binding.llKf.gone()
                    binding.llKf2.visible()
                } else {
                    binding.llKf.visible()
                    binding.llKf2.gone()
                }

                online_status = it.online_status
                city = it.city

                // Only the exact string "1" shows as online; every other value shows the hidden
                // state with the other background.
                if (it.online_status == "1") {
                    binding.tvState.text = "在线"
                    DrawableUtils.setTextImage(requireContext(), R.drawable.bg_round8, binding.tvState, 0)
                } else {
                    DrawableUtils.setTextImage(requireContext(), R.drawable.bg_roundh, binding.tvState, 0)
                    binding.tvState.text = "隐身"
                }


                binding.likeCount.text = it.like_count.toString()
                binding.commentCount.text=it.comment_count.toString()
                userId = it.username
                binding.tvId.text = "ID:" + it.username
                // Each success rebuilds the list in order: suns as "2", then moons as "1", then
                // stars as "0". For sun=1, moon=2, star=0 the list becomes ["2","1","1"].
                list2.clear()
                if (it.star.sun > 0) {
                    for (index in 0 until it.star.sun) {
                        list2.add("2")
                    }
                }
                if (it.star.moon > 0) {
                    for (index in 0 until it.star.moon) {
                        list2.add("1")
                    }
                }
                if (it.star.star > 0) {
                    for (index in 0 until it.star.star) {
                        list2.add("0")
                    }
                }
                adapter?.notifyDataSetChanged()

            }
        }
        // Dispatches each state of the request to the matching callback
        vm.getData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
            }
        })

    }
    fun updata(){
        // Any exception thrown while checking the binding is swallowed, so the reload is then
        // silently skipped.
        try{
            if(binding.ivXZ3!=null){
                vm.getData()
            }
        }catch (e:Exception){

        }

    }
    fun setRed(redNum:Int){
        // count starts at 0, so it simply equals redNum. For example, 3 shows the ivXZ3 badge,
        // while 0 or a negative value hides it; any exception from the binding is ignored.
        var count:Int=0
        count=count+redNum
       try{
           if(count>0){
               binding.ivXZ3.visible()
           }else{
               binding.ivXZ3.gone()
           }
       }catch(e:Exception){

       }
    }
}
