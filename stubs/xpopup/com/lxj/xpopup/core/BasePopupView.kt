// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (XPopup is not served in the API the
// app calls). A popup is a full-size view added over the activity's content: a shadow (or clear)
// background with the popup's own layout on it. It is a LifecycleOwner: created on the first
// show, resumed while shown, stopped when dismissed, and destroyed when dismissed with
// isDestroyOnDismiss or when its activity is destroyed.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.blankj.utilcode.util.ActivityUtils

/** The Builder's settings for one popup. */
class PopupInfo {
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var hasShadowBg = true
    var isDestroyOnDismiss = false
}

abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {

    var popupInfo: PopupInfo = PopupInfo()

    /** The inflated layout of getImplLayoutId(), once initPopupContent has run. */
    lateinit var popupImplView: View
        protected set
    val contentView: View get() = popupImplView

    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry

    private var created = false
    private val main = Handler(Looper.getMainLooper())

    /** True while the popup is on screen. */
    var isShow = false
        private set

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (popupInfo.dismissOnBackPressed) dismiss()
        }
    }

    private val hostObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss()
            moveTo(Lifecycle.State.DESTROYED)
        }
    }

    init {
        setOnClickListener { if (popupInfo.dismissOnTouchOutside) dismiss() }
    }

    /** The layout of the popup's content; 0 for none. */
    protected open fun getImplLayoutId(): Int = 0

    /** Puts the content in place; runs once, before onCreate. */
    protected open fun initPopupContent() {}

    /** Runs once, on the first show, after the content is in place. */
    protected open fun onCreate() {}

    protected open fun onShow() {}

    protected open fun onDismiss() {}

    /** Adds the popup over its activity's content; from any thread. */
    open fun show(): BasePopupView {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post { show() }
            return this
        }
        if (isShow || registry.currentState == Lifecycle.State.DESTROYED) return this
        val activity = activityOf(context) ?: ActivityUtils.getTopActivity() ?: return this
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return this
        if (!created) {
            created = true
            initPopupContent()
            onCreate()
            moveTo(Lifecycle.State.CREATED)
        }
        setBackgroundColor(if (popupInfo.hasShadowBg) 0x7F000000 else 0)
        content.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        isShow = true
        (activity as? ComponentActivity)?.let {
            it.onBackPressedDispatcher.addCallback(it, backCallback)
            it.lifecycle.addObserver(hostObserver)
        }
        moveTo(Lifecycle.State.RESUMED)
        onShow()
        return this
    }

    /** Removes the popup; from any thread. */
    open fun dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post { dismiss() }
            return
        }
        if (!isShow) return
        isShow = false
        (parent as? ViewGroup)?.removeView(this)
        backCallback.remove()
        (activityOf(context) as? ComponentActivity)?.lifecycle?.removeObserver(hostObserver)
        onDismiss()
        moveTo(if (popupInfo.isDestroyOnDismiss) Lifecycle.State.DESTROYED else Lifecycle.State.CREATED)
    }

    fun delayDismiss(delay: Long) {
        main.postDelayed({ dismiss() }, delay)
    }

    private fun moveTo(state: Lifecycle.State) {
        if (registry.currentState != Lifecycle.State.DESTROYED) registry.currentState = state
    }

    private fun activityOf(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }
}
