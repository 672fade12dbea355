/*
 * Plays the video whose URL comes in the "url" intent extra on a Jzvd player, and starts it as
 * soon as the data is set up. Back handling lets Jzvd take the press first. Pausing the activity
 * releases all Jzvd videos.
 */
package com.project.nduyuanyuzhou.ui.home

import android.os.Bundle
import cn.jzvd.Jzvd
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.ActivityVideoPlayBinding

class VideoPlayActivity : BaseActivity<VideoPlayViewModel, ActivityVideoPlayBinding>() {
    override fun initData() {
        binding.ivBack.clickWithTrigger {
            finish()
        }
        // If the extra is missing, this is null, and the null is passed straight to setUp.
        val videoUrl = intent.getStringExtra("url")
        binding.jzVideo.setUp(videoUrl, "")
        binding.jzVideo.tinyBackImageView.setImageResource(R.mipmap.home_icon_back_w)
        binding.jzVideo.startVideo()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onBackPressed() {
        // A true result means Jzvd handled the press, so the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun startObserve() {
    }
}
