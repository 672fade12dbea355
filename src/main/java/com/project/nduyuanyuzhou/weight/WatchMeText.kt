/*
 * Shows a padded badge with a scrolling viewer count. The badge fades in, stays for ten seconds,
 * then fades out and collapses. startMarqueeOnce drives each cycle: it sets the text, clears any
 * pending hide, and restarts showAnim. showAnim's end posts hideRunnable, which starts hideAnim,
 * and hideAnim's end sets the view GONE. Both animators write the view's own alpha, so both are
 * cancelled before a new show starts.
 */
package com.project.nduyuanyuzhou.weight

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorromex.libs.core.clickWithTrigger
import com.project.nduyuanyuzhou.R

class WatchMeText @JvmOverloads constructor(
    private val mContext: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {
    private var contentTv: AppCompatTextView? = null
    private var watchMeTv: AppCompatTextView? = null
    private var onWatchMeClick: () -> Unit = {}

    private val hideRunnable = Runnable {
        hideAnim.start()
    }

    private var showAnim = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 500
        addUpdateListener {
            alpha = it.animatedValue as Float
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) = Unit

            override fun onAnimationEnd(animator: Animator) {
                removeCallbacks(hideRunnable)
                // Removing first leaves a single pending hide, so every completed show gets the
                // full 10 * 1000 ms before hideAnim starts.
                postDelayed(hideRunnable, 10 * 1000)
            }

            override fun onAnimationCancel(animator: Animator) = Unit

            override fun onAnimationRepeat(animator: Animator) = Unit
        })
    }

    private var hideAnim = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 300

        addUpdateListener {
            alpha = it.animatedValue as Float
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) = Unit

            override fun onAnimationEnd(animator: Animator) {
                visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) = Unit

            override fun onAnimationRepeat(animator: Animator) = Unit
        })
    }

    init {
        inflate(mContext, R.layout.view_watch_me, this)
        setBackgroundResource(R.drawable.shape_watch_me)
        alpha = 0f
        // Padding values are raw pixels, not dp.
        setPadding(16, 16, 16, 16)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        contentTv = findViewById(R.id.contentTv)
        watchMeTv = findViewById(R.id.watchMe1Tv)
        // The lambda reads the field at click time, so a handler set later through onWatchMeClick
        // still takes effect.
        watchMeTv?.clickWithTrigger { onWatchMeClick() }
    }

    // Always report focus so the marquee text keeps scrolling
    override fun isFocused(): Boolean {
        return true
    }

    fun onWatchMeClick(onClick: () -> Unit) {
        onWatchMeClick = onClick
    }

    fun startMarqueeOnce(number: Int) {
        contentTv?.text = "当前有%s人正在看你\t当前有%s人正在看你\t当前有%s人正在看你".format(number, number, number)
        // A TextView marquee scrolls only while the view is selected or focused.
        contentTv?.isSelected = true
        contentTv?.requestFocus()
        removeCallbacks(hideRunnable)
        // Cancelling a running animator also fires onAnimationEnd, so cancelling hideAnim mid-fade
        // sets the view GONE. The VISIBLE below must therefore come after this call.
        hideAnim.cancel()
        visibility = View.VISIBLE
        showAnim.cancel()
        // Starting from 0f makes alpha drop to 0 and fade in again over 500 ms, even if the badge
        // was already fully shown.
        showAnim.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        showAnim.cancel()
        hideAnim.cancel()
        clearAnimation()
    }
}
