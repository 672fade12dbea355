/*
 * Plays other users' voice clips one at a time on a single MediaPlayer. The screen also offers
 * like and dislike, report, a profile link, a WhoWatchMeActivity entry and a permission-gated path
 * to RecordActivity. initData requests a page of voices with the app's stored latitude and
 * longitude. A non-empty page calls getVoiceData, whose targets arrive on targetVoiceLiveData and
 * are prepared asynchronously. The prepared flag gates every play, pause and seek call. A null
 * target resets the index and fetches the next page, and a successful soundLiveData result resets
 * the player and advances the index. A 100 ms loop mirrors the playback position onto the seek
 * bar.
 */
package com.project.nduyuanyuzhou.ui.voice

import android.widget.TextView
import java.util.Locale
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.click
import com.dorromex.libs.core.load
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.BuyPackage
import com.project.nduyuanyuzhou.databinding.ActivityVoiceMeetBinding
import com.project.nduyuanyuzhou.ui.dialog.TsDialog2
import com.project.nduyuanyuzhou.ui.dialog.showBuyPackage
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.mine.WhoWatchMeActivity
import com.project.nduyuanyuzhou.ui.post.ReportActivity
import com.project.nduyuanyuzhou.utils.PremissionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 设置时间文字
 */
fun TextView.setPlayerProgress(
    progress: Int,
    total: Int
) {
    // Turns milliseconds into minutes and seconds. For example, progress 15,500 with total 60,000
    // gives 0 min 15 s and 1 min 0 s, shown as "00:15/01:00". Leftover milliseconds are dropped.
    var minute = progress / 1000 / 60
    var seconds = progress / 1000 % 60
    val minute1 = total / 1000 / 60
    val seconds1 = total / 1000 % 60
    val elapsedTime = String.format(
        Locale.getDefault(),
        "%02d:%02d", minute, seconds
    )
    val totalTime = String.format(
        Locale.getDefault(),
        "%02d:%02d", minute1, seconds1
    )
    this.text = String.format("%s/%s", elapsedTime, totalTime)
}

class VoiceMeetActivity : BaseVMActivity<VoiceMeetViewModel, ActivityVoiceMeetBinding>() {

    /**
     * From Android 13 (API 33, TIRAMISU) up, only RECORD_AUDIO is requested. Older versions also
     * ask for both external storage permissions.
     */
    val recordPermissions: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(
        Manifest.permission.RECORD_AUDIO
    ) else listOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * -1 means no voice is loaded or the loaded voice had a null id. The avatar and report clicks
     * refuse to act while it holds.
     */
    private var currentUid = -1
    /**
     * One player is reused for every voice. It is reset after each successful rating so a new data
     * source can be set, and it is released in onDestroy.
     */
    private val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }

    /** True once the current voice is prepared; play, pause and seek wait for it. */
    private var prepared = false

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        refreshListener()
        clickListener()
        mediaPlayerListener()
    }

    private fun mediaPlayerListener() {
        // Preparing does not start playback. Playback begins only from the play button or when a
        // seek drag ends.
        mediaPlayer.setOnPreparedListener { prepared = true }
        //进度
        lifecycleScope.launch(Dispatchers.Main) {
            // Runs every 100 ms for as long as lifecycleScope is active. Any tick with the player
            // not playing (paused, finished or unprepared) forces isPlaying to false and restores
            // the start icon, which is how the end of a clip reaches the UI.
            while (true) {
                if (mediaPlayer.isPlaying) {
                    // The seek bar max is the clip duration in ms, so the position maps one to
                    // one. Setting progress also fires onProgressChanged, which refreshes the time
                    // text.
                    binding.seekbar.progress = mediaPlayer.currentPosition
                } else {
                    vm.isPlaying = false
                    binding.playIv.setImageResource(R.drawable.icon_voice_meet_start)
                }
                delay(100)
            }
        }
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Fires for user drags and for the loop's updates alike, so the time label follows
                // playback either way.
                binding.timeTv.setPlayerProgress(progress, binding.seekbar.max)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Before preparation the drag only moves the bar; the player is left untouched.
                if (!prepared) return
                mediaPlayer.pause()
                vm.isPlaying = false
                binding.playIv.setImageResource(R.drawable.icon_voice_meet_start)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (!prepared) return
                // Playback starts and then jumps to the dragged position. It resumes even if the
                // clip had been paused before the drag.
                mediaPlayer.start()
                mediaPlayer.seekTo(seekBar?.progress ?: 0)
                vm.isPlaying = true
                binding.playIv.setImageResource(R.drawable.icon_voice_meet_stop)
            }
        })
    }

    /**
     * 点击事件
     */
    private fun clickListener() {
        //返回
        binding.backIv.click {
            finish()
        }
        //点击看心跳
        binding.watchMeTv.onWatchMeClick {
            // The purchase check result arrives on checkBuyData, handled in startObserve.
            vm.checkBuy()
        }
        //点击头像
        binding.avatarIv.click {
            if (currentUid != -1) {
                val context: Context = this
                val intent = Intent(context, MyHomeActivity::class.java).fillIntentArguments(
                    "ids" to currentUid.toString(),
                    "ids2" to "0"
                )
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } else {
                toast("当前用户id有误")
            }
        }
        //点击麦克风
        binding.uploadIv.click {
            // Collects the permissions not yet granted. If any remain, an explanation dialog
            // appears first, and its confirm callback runs the PermissionX request.
            val unauthorizedList = recordPermissions.filter {
                ContextCompat.checkSelfPermission(
                    this,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }

            if (unauthorizedList.isNotEmpty()) {
                XPopup.Builder(this).asCustom(
                    TsDialog2(
                        this,
                        "开启此权限是用于录音、选择音频功能"
                    ) {
                        PermissionX.init(this)
                            .permissions(recordPermissions)
                            .onExplainRequestReason { scope, deniedList, _ ->
                                scope.showRequestReasonDialog(
                                    deniedList,
                                    "开启此权限是用于录音、选择音频功能",
                                    "确定",
                                    "取消"
                                )
                            }
                            .request { allGranted, _, _ ->
                                if (allGranted) {
                                    // The recorder opens only when all requested permissions are
                                    // granted. Any denial leads to the dialog that sends the user
                                    // to system settings instead.
                                    RecordActivity.launcher(this)
                                } else {
                                    // Shown after any denial. Its confirm action opens this app's
                                    // system settings page so the user can grant the permissions
                                    // by hand.
                                    XPopup.Builder(this)
                                        .asCustom(
                                            PremissionDialog(
                                                this,
                                                "开启此权限是用于录音、选择音频功能"
                                            )
                                            {
                                                toast("请手动开启权限")
                                                val intent = Intent()
                                                intent.action =
                                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                                intent.data = Uri.parse("package:$packageName")
                                                startActivity(intent)
                                            }
                                        )
                                        .show()
                                }
                            }
                    } //此处为点击确定按钮后的回调
                ).show()
            } else {
                // Every permission is already granted, so the recorder opens without any dialog.
                RecordActivity.launcher(this)
            }
        }
        //点击举报
        binding.reportIv.click {
            if (currentUid != -1) {
                val context: Context = this
                // The report carries the current voice id, the voice owner's uid and specialType
                // 1.
                val intent = Intent(context, ReportActivity::class.java).fillIntentArguments(
                    "article_id" to vm.currentVoiceId.toString(),
                    "to_user_id" to currentUid.toString(),
                    "specialType" to 1,
                )
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } else {
                toast("当前用户id有误")
            }
        }
        //播放按钮
        binding.playIv.click {
            // Taps before the current clip is prepared are ignored.
            if (!prepared) return@click
            // vm.isPlaying picks the branch. The progress loop can also set it to false, so after
            // a clip ends the next tap starts the player again.
            if (!vm.isPlaying) {
                mediaPlayer.start()
                vm.isPlaying = true
                binding.playIv.setImageResource(R.drawable.icon_voice_meet_stop)
            } else {
                mediaPlayer.pause()
                vm.isPlaying = false
                binding.playIv.setImageResource(R.drawable.icon_voice_meet_start)
            }
        }
        //不喜欢
        binding.unlikeIv.click {
            // Both rating buttons send the current voice id and differ only in status: 2 here, 1
            // for like.
            vm.evaluation("status" to 2, "id" to vm.currentVoiceId)
        }
        //喜欢
        binding.likeIv.click {
            vm.evaluation("status" to 1, "id" to vm.currentVoiceId)
        }
    }

    private fun refreshListener() {}

    private fun initAdapter() {}

    override fun initData() {
        // Loads the first page using vm.page. watchNumber is requested at the same time, and its
        // count feeds the marquee through watchLikeLiveData.
        vm.voiceMeet(
            "latitude" to App.instance.lat,
            "longitude" to App.instance.lng,
            "p" to vm.page
        )
        vm.watchNumber()
    }

    override fun startObserve() {
        super.startObserve()
        vm.checkBuyData.observeState {
            val onLoading = {

            }
            val onError = { code: String, msg: String ->
                toast(msg)
                dismissLoading()
            }
            // 1 opens WhoWatchMeActivity directly. Any other non-null value first shows the
            // buy-package dialog, whose callback opens the same screen. Null only dismisses the
            // loading state.
            val onSuccess = { data: Int? ->
                dismissLoading()
                if (data != null) {
                    if (data == 1) {
                        WhoWatchMeActivity.starter(this@VoiceMeetActivity)
                    } else {
                        showBuyPackage(this@VoiceMeetActivity, BuyPackage.WHO_WATCH_ME, null, {
                            WhoWatchMeActivity.starter(this@VoiceMeetActivity)
                        })
                    }
                }
                Unit
            }
            //处理状态结果回调
            onLoading { onLoading() }
            onSuccess { data -> onSuccess(data) }
            onError { code, msg -> onError(code, msg) }
        }
        //同等心跳
        vm.watchLikeLiveData.observeState {
            val onLoading = {
                showLoading()
            }
            val onError = { _: String, msg: String ->
                toast(msg)
                dismissLoading()
            }
            val onSuccess = { data: Int? ->
                dismissLoading()
                data?.let { binding.watchMeTv.startMarqueeOnce(it) }
            }
            //处理状态结果回调
            onLoading { onLoading() }
            onSuccess { data -> onSuccess(data) }
            onError { code, msg -> onError(code, msg) }
        }
        //音频信息
        vm.voiceLiveData.observeState {
            onLoading { showLoading() }
            onError { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess { listResponse ->
                dismissLoading()
                // A null or empty page closes the screen after the toast, which also covers the
                // case where a later page comes back empty.
                if (listResponse.isNullOrEmpty()) {
                    toast("暂无数据~")
                    finish()
                }
                if (!listResponse.isNullOrEmpty()) {
                    // Asks the view model for the next voice. It arrives through
                    // targetVoiceLiveData.
                    vm.getVoiceData()
                }
            }
        }
        //音频数据
        vm.targetVoiceLiveData.observe(this) { model ->
            if (model == null) {
                //需要获取下一页
                vm.resetCurrentVoiceIndex()
                // A null target means the current page is used up. The index is reset and the next
                // page is fetched, and its result comes back through voiceLiveData.
                vm.page += 1
                vm.voiceMeet(
                    "latitude" to App.instance.lat,
                    "longitude" to App.instance.lng,
                    "p" to vm.page
                )
                return@observe
            }
            // A null id becomes -1, which disables the avatar and report actions for this voice.
            currentUid = model.id ?: -1
            binding.avatarIv.load(model.avatar)
            binding.nameTv.text = String.format("%s", model.nickname)
            binding.ageTv.text = String.format("%s岁", model.age)
            // Only gender 1 gets the male icon. Every other value, null included, shows the female
            // icon.
            if (model.gender != 1) {
                binding.genderIv.setImageResource(R.drawable.icon_voice_female)
            } else {
                binding.genderIv.setImageResource(R.drawable.icon_voice_meet_male)
            }
            // Duration is a millisecond string and a null becomes 0. For example, "15000" shows
            // "00:00/00:15" and sets the seek bar max to 15000.
            val duration = (model.duration ?: "0").toInt()
            binding.timeTv.setPlayerProgress(0, duration)
            // Cleared before the new source is set, so controls ignore input until onPrepared
            // fires for this clip.
            prepared = false
            mediaPlayer.setDataSource(model.url)
            mediaPlayer.prepareAsync()
            binding.seekbar.max = duration
            binding.seekbar.progress = 0
        }

        vm.soundLiveData.observeState {
            onLoading {
                showLoading()
            }

            onError { errorCode, errorMsg ->
                dismissLoading()
                toast(errorMsg)
            }

            onSuccess { result ->
                dismissLoading()
                toast("操作成功")
                result?.emchat_name?.trim()?.length
                // prepared is cleared and reset() returns the player to idle, ready for the next
                // voice's data source. Only then is the index advanced.
                prepared = false
                mediaPlayer.reset()
                vm.addVoiceIndex()
            }
        }
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .init()
    }

    override fun onStop() {
        super.onStop()
        // Pauses only a prepared player. An unprepared one has nothing to pause.
        if (prepared) mediaPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop precedes release, after which the player must not be used again.
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    companion object {
        @JvmStatic
        fun launcher(context: Context) {
            // Starts the screen with no extras. The data it shows is fetched in initData.
            val intent = Intent(context, VoiceMeetActivity::class.java)
            context.startActivity(intent)
        }
    }
}
