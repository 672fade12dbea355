/*
 * Records microphone audio to one WebM file in the app's external cache, plays it back, and
 * uploads it together with its duration. The record button only calls vm.updateRecordStatus(). The
 * isRecordLiveData observer then creates or stops the MediaRecorder, so the view model holds the
 * recording state and the activity owns the recorder and player. An upload first sends the file
 * through CosUtils, then checks the duration read from the file's metadata against
 * vm.recordMaxMill before calling vm.uploadVoice. The result from uploadLiveData shows a toast
 * and, on success, closes the screen.
 */
package com.project.nduyuanyuzhou.ui.voice

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.graphics.drawable.DrawableCompat
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.click
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.color
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.databinding.ActivityRecordBinding
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import selrevio.mybaseproject.net.OssBack
import java.io.File
import java.io.IOException

/**
 * 使用 MediaRecorder 进行录音
 * 需要添加对应的录音权限
 */
class RecordActivity : BaseVMActivity<RecordViewModel, ActivityRecordBinding>() {

    /**
     * Non-null only between starting and stopping a recording; the observer tests for null so a
     * repeated true value does not start a second recorder.
     */
    private var mediaRecorder: MediaRecorder? = null

    /**
     * Recording, playback and upload all use this single path, set once in initPath.
     */
    lateinit var recordFile: File
    private lateinit var recordFilePath: String

    /**
     * Kept so that a new playback can release the previous player and onDestroy can release the
     * last one.
     */
    private var mediaPlayer: MediaPlayer? = null

    private lateinit var volumeAnimation: AnimationDrawable


    override fun initView(savedInstanceState: Bundle?) {
        binding.playIv.setBackgroundResource(R.drawable.anim_recording)
        // The cast requires anim_recording to be an animation-list drawable, or it throws
        // ClassCastException.
        volumeAnimation = binding.playIv.background as AnimationDrawable
        binding.playIv.setColorFilter(color(this, R.color.colorPrimary))
        // setColorFilter on an ImageView affects only its image, not its background, so each frame
        // of the background animation is tinted separately.
        applyTintToAnimationDrawable(volumeAnimation, color(this, R.color.colorPrimary))
        binding.startRecordTv.setBackgroundResource(R.drawable.bg_6)
        binding.playTv.setBackgroundResource(R.drawable.bg_6)
        binding.uploadTv.setBackgroundResource(R.drawable.bg_6)
        // Must run before clickListener, because every click handler reads the lateinit recordFile
        // and recordFilePath.
        initPath()
        clickListener()
    }

    private fun initPath() {
        recordFilePath = "${this.externalCacheDir?.absolutePath}/recorded_audio.webm"
        recordFile = File(recordFilePath)
    }

    /**
     * MediaRecorder requires this order: source, format, encoder, output file, then prepare and
     * start.
     */
    private fun initMediaRecorder() {
        mediaRecorder = MediaRecorder().apply {
            // 设置音频输入源
            setAudioSource(MediaRecorder.AudioSource.MIC)
            // 设置音频格式
            setOutputFormat(MediaRecorder.OutputFormat.WEBM)
            // The OPUS encoder constant exists from API 29 on; older devices use VORBIS, which
            // also goes in a WebM container.
            if (Build.VERSION.SDK_INT >= 29) {
                setAudioEncoder(MediaRecorder.AudioEncoder.OPUS)
            } else {
                setAudioEncoder(MediaRecorder.AudioEncoder.VORBIS)
            }
            // 设置输出文件名
            setOutputFile(recordFilePath)
            try {
                prepare()
                start()
            } catch (e: IOException) {
                toast("录音初始化失败,请重试")
                e.printStackTrace()
            }
        }
    }

    private fun clickListener() {
        binding.backIv.click {
            finish()
        }
        // Only toggles the status in the view model; starting and stopping happen in the observer
        // in startObserve.
        binding.startRecordTv.clickWithTrigger {
            vm.updateRecordStatus()
        }
        binding.playTv.clickWithTrigger {
            if (recordFile.exists()) {
                // Releasing the old player first stops two playbacks from overlapping.
                this.mediaPlayer?.release()
                this.mediaPlayer = null
                val mediaPlayer = MediaPlayer()
                mediaPlayer.setDataSource(recordFilePath)
                mediaPlayer.prepare()
                mediaPlayer.start()
                this.mediaPlayer = mediaPlayer
            } else {
                toast("并没有录音咯~请添加一条新录音")
            }
        }
        // 推送文件到服务器
        binding.uploadTv.clickWithTrigger {
            if (recordFile.exists()) {
                val ossUtil = CosUtils.newInstance(this)
                // The duration check runs only after the remote upload has succeeded, and
                // vm.uploadVoice is called only when that check passes.
                ossUtil.putObjectMethod(recordFilePath,"weimiao/voice_meet/", object : OssBack {
                    override fun onSuccess(url: String) {
                        val duration = getMp3Duration(recordFile)
                        // getMp3Duration returns 0 when the metadata is missing or unreadable.
                        if (duration == 0L) {
                            toast("获取录音时长失败")
                            return
                        }
                        // With recordMaxMill at 60000, a 61000 ms recording is rejected and the
                        // toast shows 60 seconds.
                        if (duration > vm.recordMaxMill) {
                            toast("不可以上传超过${vm.recordMaxMill / 1000}秒的录音")
                            return
                        }

                        // The duration is sent in milliseconds, as the metadata reports it.
                        vm.uploadVoice("url" to url,"duration" to duration)
                    }
                })
            } else {
                toast("并没有录音咯~请添加一条新录音")
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // true starts recording and false stops it; a null value does nothing.
        vm.isRecordLiveData.observe(this) {
            if (it == true) {
                binding.startRecordTv.text = String.format("%s", "录音完成")
                binding.playTv.gone()
                binding.uploadTv.gone()
                // LiveData sends the latest value again to a new observer, so this guard keeps an
                // existing recorder from being replaced.
                if (mediaRecorder == null) {
                    initMediaRecorder()
                    binding.playIv.setBackgroundDrawable(volumeAnimation)
                    volumeAnimation.start()
                }
            } else if (it == false) {
                binding.startRecordTv.text = String.format("%s", "重新录音")
                binding.playTv.visible()
                binding.uploadTv.visible()
                volumeAnimation.stop()
                binding.playIv.setBackgroundResource(R.drawable.animate_00025)
                try {
                    // stop() throws a RuntimeException when no valid audio was captured, for
                    // example right after start; the finally block releases the recorder anyway.
                    mediaRecorder?.stop()
                } catch (e: RuntimeException) {
                    Log.e("MediaRecorder", "stop() called in an invalid state: ${e.message}")
                } finally {
                    mediaRecorder?.release()
                    mediaRecorder = null
                }
            }

        }

        vm.uploadLiveData.observe(this, StateResultObserver(ResultBuilder<Any>().apply {
            onLoading = {
                dismissLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                toast("上传成功")
                finish()
            }
        }))
    }

    /**
     * Reads the duration in milliseconds from the container metadata of any file the retriever
     * accepts. It returns 0 on any exception or missing value, and it always releases the
     * retriever.
     */
    fun getMp3Duration(file: File): Long {
        val retriever = MediaMetadataRetriever()
        var duration = 0L
        try {
            retriever.setDataSource(file.absolutePath)
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            duration = durationStr?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return duration
    }


    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            transparentBar()
        }.init()
    }

    override fun onDestroy() {
        mediaRecorder?.run {
            try {
                // Stopping can throw if the recorder never started properly; release still runs in
                // finally.
                stop()
            }  catch (e: Exception) {
                e.printStackTrace()
                Log.e("MediaRecorder", "IllegalStateException during release: ${e.message}")
            }  finally {
                release()
                mediaRecorder = null
            }
        }
        mediaPlayer?.run {
            stop()
            release()
        }
        super.onDestroy()
    }

    override fun initData() {
    }

    private fun applyTintToAnimationDrawable(animationDrawable: AnimationDrawable, tintColor: Int) {
        // Tints every frame, so the color stays the same as the animation cycles.
        for (i in 0 until animationDrawable.numberOfFrames) {
            val frame: Drawable = animationDrawable.getFrame(i)
            DrawableCompat.setTint(frame, tintColor)
        }
    }

    companion object {
        /**
         * Lets Java callers use RecordActivity.launcher(context) without going through Companion.
         */
        @JvmStatic
        fun launcher(
            mContext: Context
        ) {
            val intent = Intent(mContext, RecordActivity::class.java)
            mContext.startActivity(intent)
        }
    }


}
