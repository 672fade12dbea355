/*
 * Records microphone audio into one file under the external cache directory and plays it back,
 * inside a bottom popup. onCreate binds the views, prepares a recorder and wires the buttons. It
 * then starts a main-thread loop that adds a second to recordMill while isRecording is set and
 * advances the progress ring. release() frees the recorder and clears isRecording, isPrepared and
 * recordMill, so the next start must build a fresh recorder through initMediaRecorder.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import com.dorromex.libs.core.click
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.visible
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.databinding.DialogRecordVoiceBinding
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecordVoiceDialog(private val mContext: Context) : BottomPopupView(mContext) {
    private lateinit var mBinding: DialogRecordVoiceBinding

    private lateinit var mediaRecorder: MediaRecorder
    private var mediaPlayer: MediaPlayer? = null
    /**
     * SupervisorJob on the main dispatcher lets the ticker touch views directly; onDismiss cancels
     * it.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // 最大录音时长 单位毫秒
    private var recordMaxMill: Long = 60000L
    private var isRecording: Boolean = false
    /**
     * Every recording overwrites this single file, and playback reads the same path.
     */
    private var recordFilePath: String = "${mContext.externalCacheDir?.absolutePath}/recorded_audio.mp3"
    private var recordMill: Long = 0
    /**
     * Set only after prepare() succeeds and cleared by release(); a start is refused while it
     * stays false.
     */
    private var isPrepared: Boolean = false

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogRecordVoiceBinding.bind(popupImplView)

        initMediaRecorder()
        clickListener()

        //实时获取录音时长
        scope.launch {
            delay(1000)
            while (true) {
                if (isRecording) {
                    recordMill += 1000
                    // Percentage of the maximum: 30000 ms recorded gives 30000 * 100 / 60000 = 50.
                    mBinding.circleBar.setProgress((recordMill * 100 / recordMaxMill).toInt())
                    // With the 60000 ms limit this first passes at 61000 and ends the recording;
                    // the message shows 60000 / 60 / 1000 = 1 minute.
                    if (recordMill > recordMaxMill) {
                        toast("录音不得超过${recordMaxMill / 60 / 1000}分钟")
                        release()
                    }
                }
                delay(1000)
            }
        }
    }

    private fun clickListener() {
        mBinding.startRecordTv.clickWithTrigger {
            if (isRecording) {
                // Stopping is refused until the counter passes 5000 ms, which takes at least six
                // ticks.
                if (recordMill <= 5000L) {
                    toast("录音不能短于5秒")
                    return@clickWithTrigger
                }
                //释放录音器
                release()
                return@clickWithTrigger
            } else {
                //开始录音
                if (!isPrepared) {
                    mediaRecorder.release()
                    initMediaRecorder()
                    if (!isPrepared) return@clickWithTrigger
                }
                mediaRecorder.start()
            }
            // Toggled after start, so the label below shows the action the next click
            // will take.
            isRecording = !isRecording
            if (isRecording) {
                mBinding.startRecordTv.text = String.format("%s", "录音完成")
            } else {
                mBinding.startRecordTv.text = String.format("%s", "开始录音")
            }
        }

        mBinding.playTv.click {
            // Any earlier player is released first so only one playback runs at a time.
            if (File(recordFilePath).exists()) {
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer().apply {
                    setDataSource(recordFilePath)
                    prepare()
                    start()
                }
            } else {
                toast("并没有录音喔~请添加一条新录音")
            }
        }
    }

    private fun initMediaRecorder() {
        mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setOutputFile(recordFilePath)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            try {
                prepare()
                isPrepared = true
            } catch (e: IOException) {
                toast("录音初始化失败,请重试")
                e.printStackTrace()
            }
        }
    }
    /**
     * stop() runs only while recording; onDismiss passes isStop as true.
     */
    private fun release(isStop:Boolean=false) {
        if (isRecording) mediaRecorder.stop()
        isRecording=false
        mediaRecorder.release()
        isPrepared = false
        // Zeroing the counter restarts the progress ring and the five-second minimum.
        recordMill = 0
        mBinding.startRecordTv.text = String.format("%s", "开始录音")
        mBinding.playTv.visible()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_record_voice
    }

    override fun onDismiss() {
        // The ticker is cancelled first so it cannot call release() on the recorder freed here.
        scope.cancel()
        release(true)
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDismiss()

    }
}
