/*
 * Shows a contacts summary screen with four counts and a set of clickable rows. initData asks the
 * view model for data and wires each row either to open another screen or, for one row, to call
 * back into the hosting MainActivity. startObserve sends each state of the view model's getData
 * stream to a ResultBuilder, whose success callback writes the four counts into the binding. The
 * host must be MainActivity, because initData casts activity to it.
 */
package com.project.nduyuanyuzhou.ui.message

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.dorromex.libs.base.BaseFragment
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.databinding.FragmentTxlBinding
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.chatmy.GroupListActivity

class TxlFragment : BaseFragment<TxlViewModel, FragmentTxlBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {
    }

    override fun initData() {
        // This cast needs MainActivity as the host; the reference is kept so the llCj handler can
        // call qiehuan on it.
        var act = activity as MainActivity

        // The result of this request arrives through the getData stream handled in startObserve,
        // not as a return value.
        vm.getData()
        binding.tvHy.clickWithTrigger {
            openActivity(FollowListActivity::class.java)
        }
        binding.llGroup.clickWithTrigger {
            openActivity(GroupListActivity::class.java)
        }
        binding.llFollow.clickWithTrigger {
            openActivity(MyFollow2Activity::class.java)
        }
        binding.llGz.clickWithTrigger {
            openActivity(MyFollowActivity::class.java)
        }
        binding.llCj.clickWithTrigger {
          // Unlike the other rows, this one starts no activity and hands the action to the host.
          act.qiehuan()
        }
        binding.llZdy.clickWithTrigger {
            openActivity(ZdyActivity::class.java)
        }
    }

    // Starts the given activity; a fragment is never an AppCompatActivity, so NEW_TASK is always added
    private fun openActivity(cls: Class<*>) {
        val intent = Intent(activity, cls).fillIntentArguments()
        if ((this as Any) !is AppCompatActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    override fun startObserve() {
        val builder = ResultBuilder<MineBean>()
        builder.onLoading = {

        }
        // The code is ignored, and only the message is shown to the user.
        builder.onError = { code, msg ->
            toast(msg)
        }
        builder.onSuccess = {
            it?.let {

                binding.friendCount.text = it.friend_count
                binding.fansCount.text = it.fans_count
                binding.followCount.text=it.follow_count
                binding.groupCount.text=it.group_count
            }
        }
        // Dispatches each state to the matching builder callback
        vm.getData.observe(this, Observer { result ->
            when (result) {
                is StateData.Loading -> builder.onLoading.invoke()
                is StateData.Success -> builder.onSuccess.invoke(result.data)
                is StateData.Error -> builder.onError.invoke(result.code, result.msg)
            }
        })

    }
    /**
     * Requests the data again; the observer from startObserve refreshes the counts when the new
     * result arrives.
     */
    fun  updata(){
        vm.getData()
    }

}
