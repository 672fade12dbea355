/*
 * Shows nearby users as a swipeable card stack and sends the user's like, dislike or super-like
 * choice for each card to HeartMatchViewModel. Each value on pageLiveData triggers a heartMatch
 * request with the app's stored coordinates, and the first non-empty result builds the card stack.
 * A swipe or a card button sets currentUser and sends the action. The matching observer then
 * removes that card on success or puts it back on error, and moves to the next page once the list
 * is empty. Other controls open the who-watched-me screen or a purchase prompt, the report screen,
 * and a camera photo upload.
 */
package com.project.nduyuanyuzhou.ui.heart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.click
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.BuyPackage
import com.project.nduyuanyuzhou.bean.VoiceMeetData
import com.project.nduyuanyuzhou.databinding.ActivityHeartMatchBinding
import com.project.nduyuanyuzhou.ui.dialog.ConfirmDialog
import com.project.nduyuanyuzhou.ui.dialog.UseSuperLikeDialog
import com.project.nduyuanyuzhou.ui.dialog.showBuyPackage
import com.project.nduyuanyuzhou.ui.mine.WhoWatchMeActivity
import com.project.nduyuanyuzhou.ui.post.ReportActivity
import com.project.nduyuanyuzhou.utils.MyPremission
import com.project.nduyuanyuzhou.weight.cardSwipeLayout.CardItemTouchHelperCallback
import com.project.nduyuanyuzhou.weight.cardSwipeLayout.CardLayoutManager
import com.project.nduyuanyuzhou.weight.cardSwipeLayout.OnSwipeListener
import selrevio.mybaseproject.net.PremissionCallBack
import java.io.File

class HeartMatchActivity : BaseVMActivity<HeartMatchViewModel, ActivityHeartMatchBinding>() {
    /**
     * The card the latest action refers to. Swipes, card buttons and the report button set it, a
     * successful like or super-like clears it, and a new page sets it to the top card while it is
     * null.
     */
    var currentUser: VoiceMeetData? = null
    /**
     * Stays null until initAdapter runs on the first non-empty result. Later pages reach it
     * through setNewList.
     */
    private var cardCallback: CardItemTouchHelperCallback<VoiceMeetData>? = null

    private val mAdapter: HeartMatchAdapter by lazy {
        HeartMatchAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        clickListener()
    }

    private fun clickListener() {
        binding.run {
            // Only asks the view model whether the purchase exists. The checkBuyData observer
            // decides which screen to open.
            watchMeTv.onWatchMeClick {
                vm.checkBuy()
            }

            backIv.click {
                finish()
            }

            yfjsTv.clickWithTrigger {
                showBuyPackage()
            }

            // Opens the camera only after the permission callback succeeds. The first captured
            // item's realPath is uploaded, and cancelling does nothing.
            uploadIv.click {
                MyPremission.getPermissions(this@HeartMatchActivity, object : PremissionCallBack { override fun onSuccess() {
                    PictureSelector.create(this@HeartMatchActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                vm.uploadPic(File(result?.get(0)?.realPath ?: ""))
                            }

                            override fun onCancel() {

                            }
                        })
                } }, 0)
            }

            reportIv.click {
                // Acts on the first card in the adapter and does nothing if the list is empty. It
                // also replaces currentUser, so a later result applies to this card.
                currentUser = mAdapter.data.firstOrNull() ?: return@click
                val context: Context = this@HeartMatchActivity
                // Both IDs carry the user's id. article_id falls back to "0" when the id is null,
                // while to_user_id stays null.
                val intent = Intent(context, ReportActivity::class.java).fillIntentArguments(
                    "article_id" to (currentUser?.id ?: 0).toString(),
                    "to_user_id" to currentUser?.id?.toString(),
                    "specialType" to 1
                )
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    override fun initData() {
        // Resetting the page emits on pageLiveData, whose observer sends the match request.
        // watchNumber fills the marquee count separately.
        vm.resetPage()
        vm.watchNumber()
    }

    private fun initAdapter(dataList: MutableList<VoiceMeetData>) {
        // The callback receives the same list that startObserve later passes to setNewInstance, so
        // the swipe handling and the adapter start from the same data.
        cardCallback = CardItemTouchHelperCallback(mAdapter, dataList)
        val mItemTouchHelper = ItemTouchHelper(cardCallback!!)
        // The layout manager needs the touch helper as well as the RecyclerView. The helper is
        // attached to the same RecyclerView just below.
        val cardLayoutManager = CardLayoutManager(binding.rcv, mItemTouchHelper)
        binding.rcv.layoutManager = cardLayoutManager
        mItemTouchHelper.attachToRecyclerView(binding.rcv)
        // Registering these IDs is what lets the child click listener below fire for the three
        // card buttons.
        mAdapter.addChildClickViewIds(R.id.unlikeIv, R.id.likeIv, R.id.superLikeTv)

        cardCallback?.setOnSwipedListener(object : OnSwipeListener<VoiceMeetData> {
            override fun onSwiping(viewHolder: RecyclerView.ViewHolder?, ratio: Float, direction: Int) {

            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, t: VoiceMeetData?, direction: Int) {
                currentUser = t
                // direction 1 is a dislike swipe (status 2), anything else a like (status 1)
                val linkStatus = if (1 == direction) {
                    2
                } else {
                    1
                }
                // The id is stored on the view model as a string, for example 42 becomes "42" and
                // a null id becomes "0", and then sent with the status.
                vm.reportId = (currentUser?.id ?: 0).toString()
                vm.isLike("status" to linkStatus, "id" to vm.reportId)
            }

            override fun onSwipedClear() {
                // Runs when every card has been swiped away. Advancing the page fetches the next
                // batch through the pageLiveData observer.
                vm.addPage()
            }
        })

        binding.rcv.adapter = mAdapter

        // Button taps use the tapped position rather than the top card. Like sends status 1 and
        // unlike sends 2, the same codes as swipes, but the id is sent as an Int here.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val likeStatus: Int
            currentUser = mAdapter.data[position]
            if (view.id == R.id.superLikeTv) {
                // A super-like is sent only after the dialog's confirm callback, with an empty
                // name if user_emchat_name is null.
                UseSuperLikeDialog.show(this) {
                    vm.superLike(currentUser?.user_emchat_name ?: "", "id" to (currentUser?.id ?: 0))
                }
            } else {
                likeStatus = when (view.id) {
                    R.id.likeIv -> {
                        1
                    }

                    R.id.unlikeIv -> {
                        2
                    }

                    else -> {
                        0
                    }
                }
                vm.isLike("status" to likeStatus, "id" to (currentUser?.id ?: 0))
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        vm.checkBuyData.observeState(this) {
            setOnLoading {}
            setOnError { code, msg ->
                toast(msg)
                dismissLoading()
            }
            setOnSuccess {
                dismissLoading()
                if (it != null) {
                    // 1 opens the screen directly. Any other non-null value shows the WHO_WATCH_ME
                    // package and opens the screen after a successful purchase, and null does
                    // nothing.
                    when (it) {
                        1 -> {
                            WhoWatchMeActivity.starter(this@HeartMatchActivity)
                        }

                        else -> {
                            showBuyPackage(BuyPackage.WHO_WATCH_ME, onBuySuccess = {
                                WhoWatchMeActivity.starter(this@HeartMatchActivity)
                            })
                        }
                    }
                }
            }
        }

        vm.watchLikeLiveData.observeState(this) {
            setOnLoading { showLoading() }
            setOnError { code, msg ->
                toast(msg)
                dismissLoading()
            }
            setOnSuccess { num ->
                if (num != null) {
                    // Each count received plays the marquee once.
                    binding.watchMeTv.startMarqueeOnce(num)
                }
            }
        }

        vm.pageLiveData.observe(this) {
            // Every page change becomes a new request with the current coordinates, so resetPage
            // and addPage are the only ways the card data is loaded.
            vm.heartMatch("latitude" to App.instance.lat, "longitude" to App.instance.lng, "p" to it)
        }

        vm.matchLiveData.observeState(this) {
            setOnLoading { showLoading() }
            setOnError { code, msg ->
                toast(msg)
                dismissLoading()
            }
            setOnSuccess {
                dismissLoading()
                // An empty page closes the screen. This applies to later pages too, so running out
                // of candidates ends the activity.
                if (it.isNullOrEmpty()) {
                    toast("暂无数据~")
                    finish()
                    return@setOnSuccess
                }

                // A null adapter means this is the first load and the stack is built around this
                // list. Later loads only swap the callback's list.
                if (binding.rcv.adapter == null) {
                    initAdapter(it as MutableList<VoiceMeetData>)
                } else {
                    cardCallback?.setNewList(it)
                }

                if (vm.page == 1) {
                    mAdapter.setNewInstance(ArrayList())
                }
                // Each page replaces the adapter data rather than appending to it.
                mAdapter.setNewInstance(it as MutableList<VoiceMeetData>)
                if (currentUser == null) {
                    currentUser = mAdapter.data[0]
                }
            }
        }

        vm.superLikeLiveData.observeState(this) {
            setOnLoading {}
            setOnError { code, msg ->
                toast(msg)
                // On failure the card is put back at position 0 if it is no longer in the list, so
                // the user can act on it again.
                if (currentUser != null && mAdapter.data.contains(currentUser).not()) {
                    mAdapter.addData(0, currentUser!!)
                    mAdapter.notifyDataSetChanged()
                }
            }
            setOnSuccess { likeStatus ->
                ConfirmDialog.show(this@HeartMatchActivity, "🎉心动信号已成功发送！", likeStatus ?: "")
                // Removes the acted-on card and clears currentUser. An empty list then requests
                // the next page, just as onSwipedClear does.
                if (currentUser != null && mAdapter.data.contains(currentUser)) {
                    mAdapter.remove(currentUser!!)
                    mAdapter.notifyDataSetChanged()
                    currentUser = null
                    if (mAdapter.data.isEmpty()) {
                        vm.addPage()
                    }
                }
            }
        }

        vm.isLikeLiveData.observeState(this) {
            setOnLoading {}
            setOnError { code, msg ->
                toast(msg)
                // Reinserts the card the same way as a failed super-like when a swipe has already
                // removed it from view.
                if (currentUser != null && mAdapter.data.contains(currentUser).not()) {
                    mAdapter.addData(0, currentUser!!)
                    mAdapter.notifyDataSetChanged()
                }
            }
            setOnSuccess { likeStatusBean ->
                likeStatusBean?.emchat_name?.trim()?.length
                // The same removal and paging as after a super-like.
                if (currentUser != null && mAdapter.data.contains(currentUser)) {
                    mAdapter.remove(currentUser!!)
                    mAdapter.notifyDataSetChanged()
                    currentUser = null
                    if (mAdapter.data.isEmpty()) {
                        vm.addPage()
                    }
                }
                if (likeStatusBean?.msg != null) {
                    // The title follows the returned type: 1 and 2 get their own titles and any
                    // other or null type gets the generic one.
                    val title = when (likeStatusBean.type ?: -1) {
                        1 -> "【今日缘分】首赞成功"
                        2 -> "【今日缘分】次赞成功"
                        else -> "今日缘分"
                    }
                    val msg = likeStatusBean.msg ?: ""
                    // A message made only of spaces shows no dialog, even though msg was non-null.
                    if (msg.trim().isNotEmpty()) {
                        ConfirmDialog.show(this@HeartMatchActivity, title, msg)
                    }
                }
            }
        }

        vm.uploadLiveData.observeState(this) {
            setOnLoading { showLoading() }
            setOnError { code, msg ->
                toast(msg)
                dismissLoading()
            }
            setOnSuccess {
                dismissLoading()
                // A successful upload only shows a toast and leaves the cards unchanged.
                toast("上传成功")
            }
        }

    }

    override fun initImmersionBar() {
        // Makes the system bars transparent so the layout draws behind them.
        ImmersionBar.with(this).transparentBar().init()
    }

    companion object {
        @JvmStatic
        fun launcher(context: Context) {
            // Starts the screen from any context without extra arguments.
            context.startActivity(Intent(context, HeartMatchActivity::class.java))
        }
    }
}
