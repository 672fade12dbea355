/*
 * Home screen fragment wiring image buttons to actions: one asks the view model for nearby results
 * using the app's stored latitude and longitude, while the others open the heart match, voice meet
 * and message list screens or call into the host activity. The request's state reaches the
 * observer set in startObserve. There, loading shows a dialog, an error dismisses it and toasts
 * the message, and success dismisses it and launches RockActivity with the list.
 */
package com.project.nduyuanyuzhou.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.base.BaseVMFragment
import com.project.nduyuanyuzhou.bean.FjBean
import com.project.nduyuanyuzhou.databinding.FragmentNewHomeBinding
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.heart.HeartMatchActivity
import com.project.nduyuanyuzhou.ui.message.MessageListActivity
import com.project.nduyuanyuzhou.ui.rock.RockActivity
import com.project.nduyuanyuzhou.ui.voice.VoiceMeetActivity
import java.util.HashMap

class NewHomeFragment : BaseVMFragment<NewHomeViewModel, FragmentNewHomeBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): NewHomeFragment {
            // The fragment starts with an empty arguments Bundle, so code reading arguments finds
            // a Bundle rather than null.
            return NewHomeFragment().apply {
                arguments = Bundle()
            }
        }
    }



    override fun initView(savedInstanceState: Bundle?) {
        clickListener()
    }

    private fun clickListener() {
        binding.rockIv.clickWithTrigger {
            // Coordinates are read at tap time, so each request carries whatever App.instance
            // holds at that moment.
            vm.getData(HashMap<String, Any>().apply {
                this["latitude"] = App.instance.lat
                this["longitude"] = App.instance.lng
            })
        }

        binding.matchIv.clickWithTrigger {
            requireContext().let {
                HeartMatchActivity.launcher(it)
            }
        }

        binding.voiceIv.clickWithTrigger {
            requireContext().let {
                VoiceMeetActivity.launcher(it)
            }
        }

        binding.ivXZ2.clickWithTrigger {
            val fragment: Fragment = this@NewHomeFragment
            val intent = Intent(fragment.activity, MessageListActivity::class.java).fillIntentArguments()
            // 非 Activity 发起时附加新任务标记
            if ((fragment as Any) !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            fragment.startActivity(intent)
        }
        binding.ivXZ.clickWithTrigger {
           // This throws ClassCastException unless the host activity is MainActivity.
           var activity=requireActivity() as MainActivity
            activity.showHb()
        }
    }

    override fun lazyLoadData() {

    }

    override fun startObserve() {
        super.startObserve()
        // The fragment is the lifecycle owner, so callbacks fire only while it is started and stop
        // after it is destroyed.
        vm.getData.observe(this, NewHomeStateObserver(ResultBuilder<List<FjBean.NearbyList.Data>>().apply {
            this.onLoading = {
                showLoading("匹配中...")
            }
            this.onError = {code, msg ->
                dismissLoading()
                toast(msg)
            }
            this.onSuccess = {list->
                dismissLoading()
                requireContext().let {
                    RockActivity.launcher(it, list)
                }
            }
        }))
    }


}
