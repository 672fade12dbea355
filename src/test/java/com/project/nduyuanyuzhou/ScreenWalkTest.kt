package com.project.nduyuanyuzhou

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.core.BasePopupView
import com.project.nduyuanyuzhou.account.account
import com.project.nduyuanyuzhou.account.open
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.SplashActivity
import com.project.nduyuanyuzhou.ui.login.FirstLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The way in from the first screen, by touch, on a phone of 360 x 740 dp drawn with native graphics:
 * on each screen reached, every control shown (a view with a click listener, or a field) has a size,
 * lies on the screen (or in a list or scroll view that brings it there) and is the view a touch at its
 * middle reaches; each step is a touch at the middle of its control.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest : AppTest() {

    @Test
    fun fromTheStartByTouch() {
        val user = account("secret1")
        val splash = open<SplashActivity>()
        settle(2)
        touch(checkControls(splash).findViewById<View>(R.id.tvTy))
        val login = open<FirstLoginActivity>(shadowOf(splash).nextStartedActivity)
        checkControls(login)
        touch(login.binding.llPwd)
        checkControls(login)
        touch(login.binding.llCode)
        touch(login.binding.llPwd)
        touch(login.binding.tvPhone)
        login.binding.tvPhone.setText(user.mobile)
        touch(login.binding.etPwd)
        login.binding.etPwd.setText("secret1")
        touch(login.binding.tvLogin)
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val main = open<MainActivity>(shadowOf(login).nextStartedActivity)
        settle(2)
        while (true) touch(popupOf(main)?.let { buttonOf(it) } ?: break)
        val tabs = with(main.binding) { listOf(tabOne, tabTwo, tabThree, tabFour) }
        for (i in tabs.indices.reversed()) {
            touch(tabs[i])
            settle(2)
            assertEquals(i, main.binding.spMain.currentItem)
            checkControls(main)
            if (i != 1) continue
            val pages = main.squareFragment.binding.slidingTabLayout.getChildAt(0) as ViewGroup
            for (k in 0 until pages.childCount) {
                touch(pages.getChildAt(k))
                settle(2)
                assertEquals(k, main.squareFragment.binding.vpOrder.currentItem)
                checkControls(main)
            }
        }
    }

    private fun settle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun name(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)

    /** The popup shown over [a]'s content, if one is. */
    private fun popupOf(a: Activity): BasePopupView? =
        a.findViewById<ViewGroup>(android.R.id.content).let { c -> (0 until c.childCount).map(c::getChildAt) }
            .lastOrNull { it is BasePopupView } as BasePopupView?

    /** The last control of [popup]'s own layout (its closing or confirming button). */
    private fun buttonOf(popup: BasePopupView): View = controls(popup.popupImplView).last()

    private fun controls(root: View): List<View> =
        if (!root.isShown) emptyList()
        else listOfNotNull(root.takeIf { it.hasOnClickListeners() || it is EditText }) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { controls(g.getChildAt(it)) } } ?: emptyList())

    private fun scrolls(v: View): Boolean = generateSequence(v.parent as? View) { it.parent as? View }
        .any { it is ScrollView || it is NestedScrollView || it is RecyclerView || it is AbsListView || it is ViewPager }

    /** Checks the controls of [a]'s top layer (its popup, if one shows); returns [a]. */
    private fun checkControls(a: Activity): Activity {
        settle(1)
        frame(a.window.decorView)
        for (v in controls(popupOf(a)?.popupImplView ?: a.window.decorView)) {
            assertTrue("${name(v)} is 0 px: ${v.width} x ${v.height}", v.width > 0 && v.height > 0)
            if (scrolls(v) && !v.getGlobalVisibleRect(Rect())) continue // brought on screen by scrolling
            middleOf(v)
        }
        return a
    }

    /** Where a touch on [v] lands, after checking that it has a size, is on the screen and takes that touch. */
    private fun middleOf(v: View): Pair<Float, Float> {
        assertTrue("${name(v)} is not shown", v.isShown)
        assertTrue("${name(v)} is 0 px: ${v.width} x ${v.height}", v.width > 0 && v.height > 0)
        val root = v.rootView
        frame(root)
        val at = IntArray(2).also(v::getLocationInWindow)
        val seen = Rect()
        v.getGlobalVisibleRect(seen)
        if (!scrolls(v)) seen.set(at[0], at[1], at[0] + v.width, at[1] + v.height)
        assertTrue("${name(v)} is off the screen at $seen", seen.left >= 0 && seen.top >= 0 &&
            seen.right <= root.width && seen.bottom <= root.height && !seen.isEmpty)
        val x = seen.exactCenterX()
        val y = seen.exactCenterY()
        val reached = reached(root, x, y)
        assertTrue("a touch on ${name(v)} reaches ${reached?.let(::name)}",
            reached != null && (reached === v || v is ViewGroup && v.isAncestorOf(reached)))
        return x to y
    }

    /** Draws a frame of the window [root], as the screen does: pagers and scroll views end their scrolling in it. */
    private fun frame(root: View) = root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))

    /** The topmost view at (x, y) in the window that takes a touch, as touch dispatch finds it. */
    private fun reached(v: View, x: Float, y: Float): View? {
        if (v.visibility != View.VISIBLE) return null
        val at = IntArray(2).also(v::getLocationInWindow)
        if (x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) reached(v.getChildAt(i), x, y)?.let { return it }
        return v.takeIf { it.isClickable || it.hasOnClickListeners() }
    }

    private fun ViewGroup.isAncestorOf(v: View): Boolean = generateSequence(v.parent) { it.parent }.any { it === this }

    /** A finger's touch at the middle of [v], through its window, a moment after the last one. */
    private fun touch(v: View) {
        settle(1)
        val (x, y) = middleOf(v)
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            v.rootView.dispatchTouchEvent(e)
            e.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
