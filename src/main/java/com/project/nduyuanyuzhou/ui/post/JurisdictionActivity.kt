/*
 * Lets the user pick who can see a post and returns that choice to the caller. initData reads the
 * incoming readstate and limit_users extras, marks the matching one of five preset rows, and wires
 * the clicks. The two custom options open HyActivity to pick users, and the chosen list comes back
 * through onActivityResult. The done button sends readstate as an Int and limit_users back with
 * result code 11, then closes the screen.
 */
package com.project.nduyuanyuzhou.ui.post

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ActivityJurisdictionBinding
import com.project.nduyuanyuzhou.ui.home.HyActivity

class JurisdictionActivity :
    BaseActivity<JurisdictionViewModel, ActivityJurisdictionBinding>() {
    /**
     * Values 1 to 5 match the five preset rows ll1 to ll5 and their check images ivImage1 to
     * ivImage5.
     */
    var readstate = 1//6不给谁看7只给谁看

    var limit_users = ""//不给谁看/只给谁看的对象
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "权限"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
            init()
        }
    }

    /**
     * Only a result for request 11 or 12 that carries an Intent updates limit_users; a result
     * without one leaves the earlier list and the custom readstate as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 11 && data != null) {
            limit_users = "${data.getStringExtra("limit_users")}"
            Log.e("limit_users", "$limit_users==")
        }
        if (requestCode == 12 && data != null) {
            limit_users = "${data.getStringExtra("limit_users")}"
            Log.e("limit_users", "$limit_users==")
        }
    }

    override fun initData() {
        // A missing extra gives an empty string, which is blank, so readstate keeps its default
        // of 1.
        val strreadstate = intent.getStringExtra("readstate") ?: ""
        limit_users = intent.getStringExtra("limit_users") ?: ""

        // Each value from 1 to 5 shows only the matching check image; for example "3" parses to 3
        // and shows ivImage3. A non-numeric value becomes 0, and 0, 6, 7 or any other number match
        // no branch, so no image is toggled here.
        if (strreadstate.isNotBlank()) {
            try {
                readstate = strreadstate.toInt()
            } catch (e: Exception) {
                readstate = 0
            }
            when (readstate) {
                1 -> {
                    binding.ivImage1.visible()
                    binding.ivImage2.gone()
                    binding.ivImage3.gone()
                    binding.ivImage4.gone()
                    binding.ivImage5.gone()
                }

                2 -> {
                    binding.ivImage1.gone()
                    binding.ivImage2.visible()
                    binding.ivImage3.gone()
                    binding.ivImage4.gone()
                    binding.ivImage5.gone()
                }

                3 -> {
                    binding.ivImage1.gone()
                    binding.ivImage2.gone()
                    binding.ivImage3.visible()
                    binding.ivImage4.gone()
                    binding.ivImage5.gone()
                }

                4 -> {
                    binding.ivImage1.gone()
                    binding.ivImage2.gone()
                    binding.ivImage3.gone()
                    binding.ivImage4.visible()
                    binding.ivImage5.gone()
                }

                5 -> {
                    binding.ivImage1.gone()
                    binding.ivImage2.gone()
                    binding.ivImage3.gone()
                    binding.ivImage4.gone()
                    binding.ivImage5.visible()
                }
            }
        }

        //不给谁看
        binding.tvBgt.clickWithTrigger {
            val intent = Intent(this, HyActivity::class.java)
            intent.putExtra("bt", "不给TA看")
            intent.putExtra("limit_users", limit_users)
            startActivityForResult(intent, 11)
            // readstate is set right after the launch, not when the picker returns, so the custom
            // mode holds even if the picker sends nothing back; hiding all five checks shows that
            // no preset applies.
            readstate = 6
            binding.ivImage1.gone()
            binding.ivImage2.gone()
            binding.ivImage3.gone()
            binding.ivImage4.gone()
            binding.ivImage5.gone()
        }
        //完成
        binding.tvWc.clickWithTrigger {
            // Custom modes need a user list of at least two characters: mode 6 returns silently,
            // while mode 7 shows a toast first. Presets 1 to 5 pass whatever limit_users holds.
            if (readstate == 6 && limit_users.length < 2) {
                return@clickWithTrigger
            }
            if (readstate == 7 && limit_users.length < 2) {
                toast("请选择人员")
                return@clickWithTrigger
            }
            // readstate arrives as a String extra but leaves as an Int. limit_users is sent as it
            // stands even with a preset, because choosing a preset does not clear it.
            val intent = Intent()
            intent.putExtra("readstate", readstate)
            intent.putExtra("limit_users", limit_users)
            setResult(11, intent)
            finish()
        }
        //只给谁看
        binding.tvGt.clickWithTrigger {
            // Follows the same flow as the exclude picker, with a different title and mode 7, and
            // it also uses request code 11.
            val intent = Intent(this, HyActivity::class.java)
            intent.putExtra("bt", "只给TA看")
            intent.putExtra("limit_users", limit_users)
            startActivityForResult(intent, 11)
            readstate = 7
            binding.ivImage1.gone()
            binding.ivImage2.gone()
            binding.ivImage3.gone()
            binding.ivImage4.gone()
            binding.ivImage5.gone()
        }
        // Each preset row stores its own number in readstate and shows only its own check image,
        // matching the branches in initData.
        binding.ll1.clickWithTrigger {
            readstate = 1
            binding.ivImage1.visible()
            binding.ivImage2.gone()
            binding.ivImage3.gone()
            binding.ivImage4.gone()
            binding.ivImage5.gone()
        }
        binding.ll2.clickWithTrigger {
            readstate = 2
            binding.ivImage1.gone()
            binding.ivImage2.visible()
            binding.ivImage3.gone()
            binding.ivImage4.gone()
            binding.ivImage5.gone()
        }
        binding.ll3.clickWithTrigger {
            readstate = 3
            binding.ivImage1.gone()
            binding.ivImage2.gone()
            binding.ivImage3.visible()
            binding.ivImage4.gone()
            binding.ivImage5.gone()
        }
        binding.ll4.clickWithTrigger {
            readstate = 4
            binding.ivImage1.gone()
            binding.ivImage2.gone()
            binding.ivImage3.gone()
            binding.ivImage4.visible()
            binding.ivImage5.gone()
        }
        binding.ll5.clickWithTrigger {
            readstate = 5
            binding.ivImage1.gone()
            binding.ivImage2.gone()
            binding.ivImage3.gone()
            binding.ivImage4.gone()
            binding.ivImage5.visible()
        }
    }

    override fun startObserve() {

    }
}
