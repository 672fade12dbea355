/*
 * Shows one square post with its paged comments, and lets the user like, comment, reply, reward,
 * share, follow or open the post's settings menu. initData reads the article id, builds the
 * comment RecyclerView with a header view from getHead, and requests the detail, the first comment
 * page and the reward options. startObserve handles each view-model result: it fills the header
 * from the detail, fills the list from each comment page, and often fires further requests, such
 * as reloading page one and the detail after a comment. Counts and like and follow states live in
 * fields and are posted on the LiveEventBus channel named by the live extra when the user leaves.
 */
package com.project.nduyuanyuzhou.ui.square

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.easeui.utils.EaseUserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.core.runOnUIThread
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.ext.startActivity
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.makeramen.roundedimageview.RoundedImageView
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.DetailBean
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.bean.ImageBean
import com.project.nduyuanyuzhou.bean.PlBean
import com.project.nduyuanyuzhou.bean.ShujuBean
import com.project.nduyuanyuzhou.chat.DemoHelper
import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity
import com.project.nduyuanyuzhou.databinding.ActivitySquareDetailBinding
import com.project.nduyuanyuzhou.ui.LookBigImgActivity
import com.project.nduyuanyuzhou.ui.dialog.MoreDialog
import com.project.nduyuanyuzhou.ui.dialog.PlDialog
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.home.RewardDialog
import com.project.nduyuanyuzhou.ui.home.SettingDialog
import com.project.nduyuanyuzhou.ui.home.ShareDialog
import com.project.nduyuanyuzhou.ui.home.VideoPlayActivity
import com.project.nduyuanyuzhou.ui.mine.adapter.JbAdapter
import com.project.nduyuanyuzhou.ui.square.adapter.DetailAdapter
import com.project.nduyuanyuzhou.ui.square.adapter.ImageAdapter2
import com.project.nduyuanyuzhou.ui.square.adapter.TagAdapter
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.tencent.mmkv.MMKV
import selrevio.mybaseproject.net.OssBack
import java.math.BigDecimal

/**
 * The activity is its own RewardVideoADListener, so all reward-video callbacks arrive here. The
 * recipient stored by Kgg is read back in onReward.
 */
class SquareDetailActivity : BaseActivity<SquareDetailViewModel, ActivitySquareDetailBinding>(),
    RewardVideoADListener {
    /**
     * Comment adapter over list. It carries one header view, so an adapter position is the list
     * index plus one.
     */
    lateinit var adapter: DetailAdapter
    /**
     * Header views found in getHead. They stay null until getHead runs, and the getData observer
     * fills them.
     */
    var ivHead: ImageView? = null
    var isFollow: TextView? = null
    var ivAvatar: RoundedImageView? = null
    var tvCar: TextView? = null
    var tvHouse: TextView? = null
    var tvContent: TextView? = null
    var tvAge: TextView? = null
    var tvDesc: TextView? = null
    var tvName22: TextView? = null
    var tvTagNames: RecyclerView? = null
    var llGh: LinearLayout? = null
    var rvList4: RecyclerView? = null
    var rvList44: RecyclerView? = null
    var llF: RelativeLayout? = null
    var ivImage9: ImageView? = null
    var ivImage93: ImageView? = null
    var llZf: LinearLayout? = null
    var ivTj: ImageView? = null
    var ivMore: ImageView? = null
    var like_num: TextView? = null
    var comment_num: TextView? = null
    var share_num: TextView? = null
    var tvDistance: TextView? = null
    /**
     * adapter2 draws the rank tokens in list2. adapter3 and adapter33 both draw list4, and only
     * one of their grids is shown at a time.
     */
    var adapter2: JbAdapter? = null
    var adapter3: ImageAdapter2? = null
    var adapter33: ImageAdapter2? = null
    var tvName: TextView? = null

    /**
     * Comments below the header. Page 1 replaces the contents and later pages append.
     */
    var list: java.util.ArrayList<PlBean> = java.util.ArrayList()

    /**
     * Author id of the post as text, copied from the detail. Post-level likes, comments, rewards
     * and follows are aimed at it.
     */
    var user_id = ""
    /**
     * pl_num, zf_num, dz_num, dz_state and gz_state are posted back in ShujuBean on leaving, in
     * that constructor order apart from article_id.
     */
    var pl_num = 0
    var zf_num = 0
    var dz_num = 0
    var dz_state = 0
    var gz_state = 0
    /**
     * -1 means the last like targeted the post. Otherwise it is the tapped comment's list index,
     * which the getData44 observer uses to choose what to update.
     */
    var index = -1
    var ispl = 0
    /**
     * Reward options from getData6, and price from getData7, are both handed to RewardDialog.
     * Until those results arrive the dialog gets an empty list and an empty price.
     */
    var dsBean: java.util.ArrayList<DsBean> = java.util.ArrayList()
    var price = ""
    /**
     * Local like state of the post. It is flipped on each successful post like, so the icon and
     * count change before the detail is reloaded.
     */
    var is_like2 = 0
    /**
     * Nonzero when the detail marks the author hidden. In that case tapping the avatar does not
     * open the profile.
     */
    var hiddenswitch = 0
    val imageList: java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> =
        java.util.ArrayList()
    /**
     * Set by Kgg and then sent, together with transid from onReward, in getData11.
     */
    var to_user_id = ""
    var transid = ""
    /**
     * Channel name for the ShujuBean posted on leaving, taken from the launching intent.
     */
    var live = ""
    var article_id = ""
    var nickname = ""
    var content = ""
    var avatar = ""
    /**
     * Current comment page, starting at 1 and read by getNet.
     */
    var p = 1
    /**
     * Post id as text. It is parsed to Int before opening ShareDialog.
     */
    var share_id = ""
    var nickname9 = ""
    var headImage = ""
    var content9 = ""
    /**
     * Id of the forwarded post, opened as a new detail screen when the forward box is tapped.
     */
    var share_id2 = " 0"
    /**
     * Seeded from the post's like_num by the detail observer. Each post like toggle moves it up or
     * down by one.
     */
    var comment_num2 = 0
    /**
     * Type and url of a single-media post. Type 1 opens the image viewer and any other type plays
     * the url as video.
     */
    var type9 = 0
    var url99 = ""
    /**
     * Rank tokens: one "2" per sun, one "1" per moon, one "0" per star, in that order.
     */
    var list2: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * Media items of a post with more than one url, shared by both grid adapters.
     */
    var list4: java.util.ArrayList<ImageBean> = java.util.ArrayList()

    /**
     * Created in getHead, so the detail observer's tag refresh relies on getHead having run in
     * initData.
     */
    lateinit var adapter8: TagAdapter

    override fun initImmersionBar() {
        ImmersionBar.with(this@SquareDetailActivity).statusBarDarkFont(true)
            .statusBarColor(R.color.tm).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "详情"
        // The back arrow posts the same counts payload as onBackPressed, then closes the screen.
        binding.titleBar.imgBack.clickWithTrigger {
            val shujuBean = ShujuBean(pl_num, zf_num, dz_state, dz_num, article_id, gz_state)
            LiveEventBus.get<ShujuBean>(live).post(shujuBean)
            finish()
        }
        // Loads the price used by both reward dialogs. Its observer stores the result in price.
        vm.getData7()
    }

    override fun onBackPressed() {
        // super runs first, and the post below still executes in the same call.
        super.onBackPressed()
        val shujuBean = ShujuBean(pl_num, zf_num, dz_state, dz_num, article_id, gz_state)
        LiveEventBus.get<ShujuBean>(live).post(shujuBean)
    }

    /**
     * Uploads a local file through CosUtils. On success it switches to the UI thread and sends a
     * top-level image comment (parent_id 0) addressed to userId.
     */
    fun scImage(path: String, userId: Int) {
        CosUtils.newInstance(this@SquareDetailActivity).putObjectMethod(path, object : OssBack {
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    dismissLoading()
                    vm.getData3("article_id" to article_id, "images" to url, "parent_id" to 0, "to_user_id" to userId)
                }
            }
        })
    }

    /**
     * Same upload as scImage, but the resulting comment is a reply, because parent_id carries id.
     */
    fun scImage2(path: String, userId: Int, id: Int) {
        CosUtils.newInstance(this@SquareDetailActivity).putObjectMethod(path, object : OssBack {
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    dismissLoading()
                    vm.getData3("article_id" to article_id, "images" to url, "parent_id" to id, "to_user_id" to userId)
                }
            }
        })
    }

    override fun initData() {
        // toString on a missing extra gives the text "null", not an empty string, so the requests
        // would then carry "null" as the id.
        article_id = intent.getStringExtra("article_id").toString()
        live = intent.getStringExtra("live").toString()
        // ispl is reset once the first successful detail load has opened the comment dialog, so
        // later reloads after a comment, a follow or a restart do not open it again.
        ispl = intent.getIntExtra("ispl", 0)
        // First detail load. The App's lat and lng are sent along, and the result's distance text
        // is shown in tvDistance.
        vm.getData("id" to article_id, "lat" to App.instance.myLat, "lng" to App.instance.myLng)
        Log.e("getStringExtra", App.instance.myLat + App.instance.myLng)
        binding.rv.layoutManager = LinearLayoutManager(this@SquareDetailActivity)
        adapter = DetailAdapter(list)
        // The header is added before the adapter is attached. getHead also creates adapter8, which
        // the detail observer later fills.
        adapter.addHeaderView(getHead())
        binding.rv.adapter = adapter
        // Only these registered ids reach setOnItemChildClickListener below.
        adapter.addChildClickViewIds(R.id.tvDs2, R.id.tvDz2, R.id.tvPl2, R.id.tvHf3, R.id.ivHead)
        // The position here indexes list, but notifyItemChanged needs the adapter position, hence
        // +1 for the header. Only comments longer than 30 characters toggle isGb; a 31-character
        // comment flips state on every tap, while a 30-character one never does.
        adapter.setOnItemClick { view, position ->
            val item = list[position]
            if (item.content.length > 30) {
                if (item.isGb) list[position].isGb = false else list[position].isGb = true
                adapter.notifyItemChanged(position + 1)
            }
        }
        adapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                val item = list[position]
                // showjb is 1 when the comment belongs to the logged-in user, and 0 otherwise,
                // including when getUser returns null. It is passed to MoreDialog.
                val showjb = if (list[position].user_id == AccountUtils.getUser()?.user_id) 1 else 0
                XPopup.Builder(this@SquareDetailActivity).asCustom(MoreDialog(this@SquareDetailActivity, showjb) { type ->
                    if (type == 1) {
                        vm.getData12("id" to item.id)
                    } else {
                        XPopup.Builder(this@SquareDetailActivity).asCustom(PlDialog(this@SquareDetailActivity) { text ->
                            vm.getData3("article_id" to article_id, "content" to text, "parent_id" to item.id, "to_user_id" to item.user_id)
                        }).show()
                    }
                }).show()
                // Returning true consumes the long press, so the item click does not also fire.
                return true
            }
        })
        adapter.setOnItemChildClickListener { adapterL, view, position ->
            val item = list[position]
            // Recording the tapped index lets the getData44 observer flip this row's like state.
            index = position
            when (view.id) {
                R.id.ivHead -> {
                    startActivity<MyHomeActivity>("ids" to list[position].user_id.toString())
                }
                R.id.tvDs2 -> {
                    // A comment reward sends the comment id and author, plus the chosen reward id
                    // and pay type. The getData41 observer then refreshes price, the reward count
                    // and page one.
                    XPopup.Builder(this@SquareDetailActivity)
                        .asCustom(RewardDialog(this@SquareDetailActivity, dsBean, price) { dsId, payType ->
                            vm.getData41("article_id" to article_id, "comment_id" to item.id, "to_user_id" to item.user_id, "reward_id" to dsId, "type" to payType)
                        })
                        .show()
                }
                R.id.tvDz2 -> {
                    // Like on a comment. index is already this position, so the result updates
                    // this row instead of the header.
                    vm.getData44("article_id" to article_id, "to_user_id" to item.user_id, "comment_id" to item.id)
                }
                R.id.tvHf3 -> {
                    // Opens the reply thread of this comment, passing its parent and own ids as
                    // text.
                    startActivity<CommentMoreActivity>(
                        "article_id" to article_id,
                        "parent_id" to item.parent_id.toString(),
                        "user_id" to item.user_id,
                        "comment_id" to item.id.toString()
                    )
                }
                R.id.tvPl2 -> {
                    // Same menu as the long press, reached by tapping the comment button.
                    val showjb = if (list[position].user_id == AccountUtils.getUser()?.user_id) 1 else 0
                    XPopup.Builder(this@SquareDetailActivity)
                        .asCustom(MoreDialog(this@SquareDetailActivity, showjb) { type ->
                            if (type == 1) {
                                vm.getData12("id" to item.id)
                            } else {
                                XPopup.Builder(this@SquareDetailActivity).asCustom(PlDialog(this@SquareDetailActivity) { text ->
                                    vm.getData3("article_id" to article_id, "content" to text, "parent_id" to item.id, "to_user_id" to item.user_id)
                                }).show()
                            }
                        })
                        .show()
                }
            }
        }
        binding.likeNum.clickWithTrigger {
            // index -1 tells the getData44 observer to update the post header rather than a
            // comment row.
            index = -1
            vm.getData44("article_id" to article_id, "to_user_id" to user_id)
        }
        binding.tvPl.clickWithTrigger {
            // A top-level comment on the post, addressed to the author. The getData3 observer
            // reloads the comments and the detail.
            index = -1
            XPopup.Builder(this@SquareDetailActivity).asCustom(PlDialog(this@SquareDetailActivity) { text ->
                vm.getData3("article_id" to article_id, "content" to text, "parent_id" to 0, "to_user_id" to user_id)
            }).show()
        }
        binding.tvDs.clickWithTrigger {
            // A post reward without a comment id, handled by the getData4 observer.
            index = -1
            XPopup.Builder(this@SquareDetailActivity).asCustom(RewardDialog(this@SquareDetailActivity, dsBean, price) { dsId, payType ->
                vm.getData4("article_id" to article_id, "to_user_id" to user_id, "reward_id" to dsId, "type" to payType)
            }).show()
        }
        binding.tvFx.clickWithTrigger {
            // share_id stays empty until the detail loads, so toIntOrNull returns null and the tap
            // does nothing. jz passes the post's shareswitch, and the detail is reloaded after the
            // dialog's callback.
            val id = share_id.toIntOrNull() ?: return@clickWithTrigger
            XPopup.Builder(this@SquareDetailActivity).asCustom(ShareDialog(this@SquareDetailActivity, id, jz) { _ ->
                vm.getData("id" to article_id, "lat" to App.instance.myLat, "lng" to App.instance.myLng)
            }).show()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Resets to page 1 and re-enables load more. finishRefresh(2000) stops the indicator
            // after two seconds, whatever the request returns.
            p = 1; getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // list.size counts every loaded comment, not just the last page. With 8 loaded, paging
            // stops; with 10 or more, p rises by one, for example from 1 to 2.
            if (list.size < 10) binding.refreshLayout.setEnableLoadMore(false) else { p++; getNet() }
            binding.refreshLayout.finishLoadMore(2000)
        }
        // Loads the first comment page and then the reward options through getData6.
        p = 1
        getNet()
        vm.getData6()
    }

    /**
     * The getData2 observer reads p to choose between replacing and appending, so p must be set
     * before each call.
     */
    private fun getNet() {
        vm.getData2("article_id" to article_id, "page" to p)
    }

    /**
     * Coming back from another screen, for example a profile or the share flow, reloads the detail
     * so the counts and follow state are refreshed.
     */
    override fun onRestart() {
        super.onRestart()
        vm.getData("id" to article_id, "lat" to App.instance.myLat, "lng" to App.instance.myLng)
    }

    /**
     * The post's shareswitch from the detail, passed to ShareDialog.
     */
    var jz = 0

    /**
     * Inflates head70, stores its views in the nullable fields and wires the header clicks. The
     * returned view becomes the list header.
     */
    private fun getHead(): View {
        val view = View.inflate(this@SquareDetailActivity, R.layout.head70, null)
        ivAvatar = view.findViewById(R.id.ivAvatar)
        isFollow = view.findViewById(R.id.tvFollow)
        llGh = view.findViewById(R.id.llGh)
        llF = view.findViewById(R.id.llF)
        ivImage9 = view.findViewById(R.id.ivImage9)
        ivImage93 = view.findViewById(R.id.ivImage93)
        llZf = view.findViewById(R.id.llZf)
        ivMore = view.findViewById(R.id.ivMore)
        ivTj = view.findViewById(R.id.ivTj)
        ivHead = view.findViewById(R.id.ivHead)
        tvDesc = view.findViewById(R.id.tvDesc)
        tvName22 = view.findViewById(R.id.tvName22)
        llZf?.clickWithTrigger {
            // Opens another detail screen for the forwarded post with live "zhuanfa". That screen
            // posts its counts on that channel, not on this screen's.
            val intent = Intent(this@SquareDetailActivity, SquareDetailActivity::class.java)
            intent.putExtra("article_id", share_id2)
            intent.putExtra("live", "zhuanfa")
            startActivity(intent)
        }
        tvCar = view.findViewById(R.id.tvCar)
        tvHouse = view.findViewById(R.id.tvHouse)
        tvContent = view.findViewById(R.id.tvContent)
        tvAge = view.findViewById(R.id.tvAge)
        tvDistance = view.findViewById(R.id.tvDistance)
        like_num = view.findViewById<TextView?>(R.id.like_num)
        comment_num = view.findViewById<TextView?>(R.id.comment_num)
        share_num = view.findViewById<TextView?>(R.id.share_num)
        tvTagNames = view.findViewById(R.id.tvTagNames)
        // Tags flow in a row and wrap onto new lines when the width runs out.
        val flexboxLayoutManager = FlexboxLayoutManager(this@SquareDetailActivity)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW // 设置主轴排列方式
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP // 设置是否换行
        flexboxLayoutManager.alignItems = AlignItems.STRETCH // 设置项目在侧轴上如何对齐
        tvTagNames?.layoutManager = flexboxLayoutManager
        adapter8 = TagAdapter(list8)
        tvTagNames?.adapter = adapter8
        // A tag opens the post list for that tag in the App's city, with an empty province code.
        adapter8.setOnItemClick { v, pos ->
            startActivity<TzListActivity>(
                "bt" to list8[pos].tag_name,
                "tag_id" to list8[pos].id,
                "city_code" to App.instance.myCode,
                "province_code" to ""
            )
        }
        tvName = view.findViewById<TextView?>(R.id.tvName)
        val rv = view.findViewById<RecyclerView>(R.id.rvList)
        rvList4 = view.findViewById(R.id.rvList4)
        rvList44 = view.findViewById(R.id.rvList44)
        // Horizontal row for the rank tokens.
        val manager = LinearLayoutManager(this@SquareDetailActivity)
        adapter2 = JbAdapter(list2)
        adapter3 = ImageAdapter2(list4)
        adapter33 = ImageAdapter2(list4)
        ivAvatar?.setOnClickListener {
            if (hiddenswitch == 0) startActivity<MyHomeActivity>("ids" to user_id.toString())
        }
        manager.orientation = RecyclerView.HORIZONTAL
        // The three-column grid is used only when a post has exactly three media items. Every
        // other multi-item post uses the two-column grid.
        rvList4?.layoutManager = GridLayoutManager(this@SquareDetailActivity, 3)
        rvList44?.layoutManager = GridLayoutManager(this@SquareDetailActivity, 2)
        rvList4?.adapter = adapter3
        rvList44?.adapter = adapter33
        rv.layoutManager = manager
        rv.adapter = adapter2

        // Choice 1 calls getData9 with the author's id; any other choice calls getData10 with the
        // article id. Both observers finish the screen on success.
        ivMore?.clickWithTrigger {
            XPopup.Builder(this@SquareDetailActivity).asCustom(SettingDialog(this@SquareDetailActivity) { type ->
                if (type == 1) vm.getData9("be_user_id" to user_id) else vm.getData10("article_id" to article_id)
            }).show()
        }
        // Tapping an image (type 1) opens the viewer over every url in list4, starting at the
        // tapped index. With four items, tapping index 2 starts at the third. Any other type plays
        // the tapped url as a video.
        adapter3?.setOnItemClick { _, position ->
            if (list4[position].type == 1) {
                val imgBeen2 = ArrayList<String>()
                for (i in list4.indices) imgBeen2.add(list4.get(i).url)
                startActivity<LookBigImgActivity>("imgBeen" to imgBeen2, "position" to position)
            } else {
                startActivity<VideoPlayActivity>("url" to list4.get(position).url)
            }
        }
        adapter33?.setOnItemClick { _, position ->
            if (list4[position].type == 1) {
                val imgBeen2 = ArrayList<String>()
                for (i in list4.indices) imgBeen2.add(list4.get(i).url)
                startActivity<LookBigImgActivity>("imgBeen" to imgBeen2, "position" to position)
            } else {
                startActivity<VideoPlayActivity>("url" to list4.get(position).url)
            }
        }
        // The single-media box uses type9 and url99 from the last detail. An image opens a
        // one-item viewer at 0.
        ivImage9?.clickWithTrigger {
            if (type9 == 1) {
                val list = java.util.ArrayList<String>()
                list.add(url99)
                startActivity<LookBigImgActivity>("imgBeen" to list, "position" to 0)
            } else {
                startActivity<VideoPlayActivity>("url" to url99)
            }
        }
        // Follow and unfollow share getData5. Its observer reloads the detail, which sets the
        // button text to 关注 or 取关.
        isFollow?.setOnClickListener { vm.getData5("be_user_id" to user_id) }
        return view
    }

    /**
     * Tags of the post, replaced by the detail observer.
     */
    var list8: ArrayList<DetailBean.tagsArr> = ArrayList()

    lateinit var rewardVideoAD: RewardVideoAD

    /**
     * Each call builds a new ad object and starts loading it. onADLoad shows it once it is ready.
     */
    private fun myAd() {
        rewardVideoAD = RewardVideoAD(this@SquareDetailActivity, "YOUR_REWARD_VIDEO_POS_ID", this@SquareDetailActivity)
        rewardVideoAD.loadAD()
    }

    override fun onADLoad() {
        runOnUIThread {
            // When isValid is false the loaded ad can no longer be shown, so a toast asks the user
            // to request again.
            if (rewardVideoAD.isValid) rewardVideoAD.showAD() else toast("激励视频广告已过期，请再次请求广告后进行广告展示！")
        }
    }

    override fun onVideoComplete() {}
    override fun onADShow() {}
    override fun onADExpose() {}
    override fun onReward(map: Map<String, Any>?) {
        runOnUiThread {
            // If map is null, the safe call yields null and toString turns it into the text
            // "null", which is then sent as transid.
            transid = map?.get("transId").toString()
            vm.getData11("to_user_id" to to_user_id, "transid" to transid, "article_id" to article_id)
        }
    }

    override fun onADClick() {}
    override fun onVideoCached() {}
    override fun onADClose() {}
    override fun onError(adError: AdError) {}

    /**
     * Stores to_user_id2 as the recipient for the later reward callback, then starts loading the
     * ad.
     */
    fun Kgg(ids: String, b: String, to_user_id2: String) {
        to_user_id = to_user_id2
        myAd()
    }

    /**
     * One observer per view-model request. Most of them show the loading indicator in onLoading
     * and dismiss it in both outcomes.
     */
    override fun startObserve() {
        // Silent load; a null result leaves price unchanged.
        vm.getData7.observeState(this) {
            onLoading = {
            }
            onError = { _, _ ->
            }
            onSuccess = {
                if (it != null) price = it.money
            }
        }
        // After a delete, page one is reloaded so the removed comment disappears.
        vm.getData12.observeState(this) {
            onLoading = {
            }
            onError = { _, _ ->
            }
            onSuccess = {
                dismissLoading()
                p = 1
                getNet()
                toast("删除成功")
            }
        }
        // getData9 and getData10 both close the screen once they succeed.
        vm.getData9.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { _, message ->
                dismissLoading()
                toast(message)
            }
            onSuccess = {
                dismissLoading()
                toast("设置成功")
                finish()
            }
        }
        vm.getData10.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { _, message ->
                dismissLoading()
                toast(message)
            }
            onSuccess = {
                dismissLoading()
                toast("设置成功")
                finish()
            }
        }
        // The ad reward report only dismisses the indicator; no counts are refreshed here.
        vm.getData11.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { _, message ->
                dismissLoading()
                toast(message)
            }
            onSuccess = {
                dismissLoading()
            }
        }
        // A null result keeps the previous reward options.
        vm.getData6.observeState(this) {
            onLoading = {
            }
            onError = { _, _ ->
            }
            onSuccess = { s ->
                if (s != null) dsBean = s
            }
        }
        // Reloads page one and the detail, so the new comment appears in the list and the comment
        // count in the header updates.
        vm.getData3.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { _, message ->
                dismissLoading()
                toast(message)
            }
            onSuccess = {
                dismissLoading()
                p = 1
                getNet()
                vm.getData("id" to article_id, "lat" to App.instance.myLat, "lng" to App.instance.myLng)
                toast("评论成功")
            }
        }
        // Follow result. Reloading the detail refreshes the button and gz_state.
        vm.getData5.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { _, message ->
                dismissLoading()
                toast(message)
            }
            onSuccess = {
                dismissLoading()
                vm.getData("id" to article_id, "lat" to App.instance.myLat, "lng" to App.instance.myLng)
                toast("操作成功")
            }
        }
        // getData122 refreshes only the reward count shown on tvDs, while getData7 refreshes the
        // price.
        vm.getData41.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { _, message ->
                dismissLoading()
                toast(message)
            }
            onSuccess = {
                dismissLoading()
                vm.getData7()
                vm.getData122("id" to article_id)
                p = 1
                getNet()
                toast("打赏成功")
            }
        }
        // Same refresh as the comment reward, for a reward on the post itself.
        vm.getData4.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { _, message ->
                dismissLoading()
                toast(message)
            }
            onSuccess = {
                dismissLoading()
                vm.getData7()
                vm.getData122("id" to article_id)
                p = 1
                getNet()
                toast("打赏成功")
            }
        }
        // Like the other reward results, but without a reward count refresh.
        vm.getData45.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { _, message ->
                dismissLoading()
                toast(message)
            }
            onSuccess = {
                dismissLoading()
                vm.getData7()
                p = 1
                getNet()
                toast("打赏成功")
            }
        }
        // Updates only the reward label; a null result leaves it unchanged.
        vm.getData122.observeState(this) {
            onLoading = {
            }
            onError = { _, message ->
                dismissLoading()
                toast(message)
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    try {
                        binding.tvDs.text = "打赏  ${it.reward_num}"
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // Reloads page one first, then updates the liked target locally.
        vm.getData44.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { _, message ->
                dismissLoading()
                toast(message)
            }
            onSuccess = {
                dismissLoading()
                p = 1
                getNet()
                if (index == -1) {
                    // The post like is toggled from local state, not from the reply. For example,
                    // is_like2 0 with comment_num2 41 becomes 1 and 42, showing "点赞42" with the
                    // filled icon. The count is shown raw here, without the k form the detail
                    // uses.
                    if (is_like2 == 0) {
                        is_like2 = 1
                        comment_num2++
                        like_num?.text = "点赞$comment_num2"
                        dz_num = comment_num2
                        DrawableUtils.setTextImage(this@SquareDetailActivity, R.mipmap.fj_icon_dz_1, binding.likeNum, 0)
                    } else {
                        is_like2 = 0
                        comment_num2--
                        like_num?.text = "点赞$comment_num2"
                        dz_num = comment_num2
                        DrawableUtils.setTextImage(this@SquareDetailActivity, R.mipmap.fj_icon_dz_3, binding.likeNum, 0)
                    }
                    // Keeps dz_state in step for the ShujuBean posted on leaving.
                    dz_state = is_like2
                } else {
                    // Flips the tapped comment's like. The notify uses index + 1 because of the
                    // header row.
                    if (list[index].is_like == 0) list[index].is_like = 1 else list[index]
                        .is_like = 0
                    adapter.notifyItemChanged(index + 1)
                }
            }
        }
        // Detail result. It fills every header view and the counts that later go into ShujuBean.
        vm.getData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { _, message ->
                dismissLoading()
                toast(message)
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    try {
                        binding.tvDs.text = "打赏  ${it.reward_num}"
                    } catch (e: Exception) {
                    }
                    if (ispl == 1) {
                        ispl = 0
                        // index -1 sends the auto-opened comment to the post, not to a comment.
                        index = -1
                        XPopup.Builder(this@SquareDetailActivity).asCustom(PlDialog(this@SquareDetailActivity) { text ->
                            vm.getData3("article_id" to article_id, "content" to text, "parent_id" to 0, "to_user_id" to user_id)
                        }).show()
                    }
                    // Keeps the chat user store in step with the author: an existing entry is
                    // updated, otherwise a new one is inserted. Nothing is written when the
                    // nickname is blank, and the avatar is set only when present.
                    val userInfo = EaseUserUtils.getUserInfo(it.user_emchat_name)
                    try {
                        if (userInfo != null) {
                            val entity = EmUserEntity()
                            entity.username = it.user_emchat_name
                            if (it.nickname.isNullOrBlank()) {
                            } else {
                                val kv = MMKV.defaultMMKV()
                                // The key is the chat name plus the current user's id, and "-1" is
                                // the default when nothing is stored. In that case the server
                                // nickname is used; otherwise the stored text is.
                                val isMark = kv.getString(
                                    it.user_emchat_name + AccountUtils.getUser()?.user_id, "-1"
                                )
                                if (isMark == "-1") entity.nickname = it.nickname else entity.nickname =
                                    isMark
                                if (it.avatar.isNullOrBlank()) {
                                } else {
                                    entity.avatar = it.avatar
                                }
                                DemoHelper.getInstance().update(entity)
                            }
                        } else {
                            val entity = EmUserEntity()
                            entity.username = it.user_emchat_name
                            if (it.nickname.isNullOrBlank()) {
                            } else {
                                entity.nickname = it.nickname
                                if (it.avatar.isNullOrBlank()) {
                                } else {
                                    entity.avatar = it.avatar
                                }
                                DemoHelper.getInstance().insert(entity)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", e.message ?: e.toString())
                    }
                    is_like2 = it.is_like
                    hiddenswitch = it.hiddenswitch
                    // hiddenswitch 0 shows the author; any other value shows an anonymous header
                    // with no follow, more, car or house views.
                    if (it.hiddenswitch == 0) {
                        ivAvatar?.load(it.avatar, R.mipmap.my_icon_tx)
                        nickname = it.nickname
                        nickname9 = it.nickname
                        tvName?.text = it.nickname
                        // On one's own post the follow and more buttons are hidden.
                        if (it.user_id == AccountUtils.getUser()?.user_id) {
                            isFollow?.gone()
                            ivMore?.gone()
                        } else {
                            isFollow?.visible()
                            ivMore?.visible()
                        }
                        tvAge?.text = it.age.toString()
                        // Car and house badges show only for nonzero flags. Their icon depends on
                        // gender: 1 uses the man icon and anything else the woman icon.
                        if (it.car == 0) tvCar?.gone() else {
                            if (it.gender != 1) DrawableUtils.setTextImage(this@SquareDetailActivity, R.mipmap.fj_icon_woman_v, tvCar!!, 2)
                            else DrawableUtils.setTextImage(this@SquareDetailActivity, R.mipmap.fj_icon_man_v, tvCar!!, 2)
                            tvCar?.visible()
                        }
                        if (it.house == 0) tvHouse?.gone() else {
                            if (it.gender != 1) DrawableUtils.setTextImage(this@SquareDetailActivity, R.mipmap.fj_icon_woman_v, tvHouse!!, 2)
                            else DrawableUtils.setTextImage(this@SquareDetailActivity, R.mipmap.fj_icon_man_v, tvHouse!!, 2)
                            tvHouse?.visible()
                        }
                    } else {
                        ivAvatar?.load("", R.mipmap.my_icon_tx)
                        nickname = "匿名"
                        nickname9 = "匿名"
                        tvName?.text = "匿名"
                        isFollow?.gone()
                        ivMore?.gone()
                        tvCar?.gone()
                        tvHouse?.gone()
                        tvAge?.text = ""
                    }
                    user_id = it.user_id.toString()
                    content = it.content
                    avatar = it.avatar
                    share_id = it.id.toString()
                    content9 = it.content
                    jz = it.shareswitch
                    // For img_type 1, images is a comma list and the first url becomes headImage.
                    // Otherwise the whole string is used.
                    if (!it.images.isNullOrBlank()) {
                        if (it.img_type == 1) {
                            val imgSrc = it.images.split(",")[0]
                            headImage = imgSrc
                        } else {
                            val imgSrc = it.images
                            headImage = imgSrc
                        }
                    }
                    // A positive share_content id means the post forwards another one. Here
                    // img_type is text: "2" loads the string as is, "1" loads the first comma
                    // item, and any other value hides the thumbnail.
                    if (it.share_content.id > 0) {
                        llZf?.visible()
                        share_id2 = it.share_content.id.toString()
                        tvName22?.text = it.share_content.nickname
                        tvDesc?.text = it.share_content.content
                        if (it.share_content.images.isNullOrBlank()) {
                            ivHead?.gone()
                        } else {
                            ivHead?.visible()
                            if (it.share_content.img_type == "2") {
                                ivHead?.load(it.share_content.images, R.mipmap.kong1)
                            } else if (it.share_content.img_type == "1") {
                                val imgSrc = it.share_content.images.split(",")[0]
                                ivHead?.load(imgSrc, R.mipmap.kong1)
                            } else {
                                ivHead?.gone()
                            }
                        }
                    } else {
                        llZf?.gone()
                    }
                    // article_type 1, 2 and 3 each pick a badge image; any other value hides it.
                    when (it.article_type) {
                        1 -> {
                            ivTj?.visible()
                            ivTj?.setImageResource(R.mipmap.fj_icon_tj)
                        }
                        2 -> {
                            ivTj?.visible()
                            ivTj?.setImageResource(R.mipmap.fj_icon_rt)
                        }
                        3 -> {
                            ivTj?.visible()
                            ivTj?.setImageResource(R.mipmap.fj_icon_xt)
                        }
                        else -> {
                            ivTj?.gone()
                        }
                    }
                    tvContent?.text = it.content
                    // Above 1000, likes are shown in thousands with one decimal, rounded half up.
                    // For example, 1250 gives 1.25, then 1.3, so "点赞1.3k". Exactly 1000 stays
                    // "点赞1000".
                    if (it.like_num > 1000) {
                        val num = it.like_num.toDouble() / 1000
                        Log.e("num2", num.toString())
                        val decimal = BigDecimal(num.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
                        like_num?.text = "点赞${decimal}k"
                    } else {
                        like_num?.text = "点赞${it.like_num}"
                    }
                    // Same thousands format for shares: 2049 gives 2.049, then 2.0, so "转发2.0k".
                    if (it.share_num > 1000) {
                        val num = it.share_num.toDouble() / 1000
                        val decimal = BigDecimal(num.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
                        share_num?.text = "转发${decimal}k"
                    } else {
                        share_num?.text = "转发${it.share_num}"
                    }
                    // Seeds the counter that the local post like toggle steps.
                    comment_num2 = it.like_num
                    comment_num?.text = "评论${it.comment_num}"
                    tvDistance?.text = it.distance + "|" + it.createtime_text

                    // The age background is chosen by gender: 1 man, 2 woman, and white for any
                    // other value.
                    if (it.gender == 1) {
                        tvAge?.setBackgroundResource(R.mipmap.fj_bg_man)
                    } else if (it.gender == 2) {
                        tvAge?.setBackgroundResource(R.mipmap.fj_bg_woman)
                    } else {
                        tvAge?.setBackgroundResource(R.color.white)
                    }
                    // Tags are replaced only when tags_names is non-blank; otherwise the previous
                    // tags stay on screen.
                    if (!it.tags_names.isNullOrBlank()) {
                        list8.clear()
                        list8.addAll(it.tags_arr);adapter8.notifyDataSetChanged()
                    }
                    // One url fills the single-media box. Exactly three fill the three-column
                    // grid, and any other count, such as 2 or 5, uses the two-column grid inside
                    // llGh. A blank images value leaves all of these as they were.
                    if (!it.images.isNullOrBlank()) {
                        list4.clear()
                        val img = it.images.split(",")
                        if (img.size == 1) {
                            type9 = it.img_type
                            url99 = img[0]
                            llF?.visible()
                            if (it.img_type == 1) {
                                ivImage93?.gone()
                                ivImage9?.load(img[0], R.mipmap.kong1)
                            } else {
                                ivImage93?.visible()
                                ivImage9?.load(img[0])
                            }
                        } else {
                            llF?.gone()
                            for (i in img.indices) list4.add(ImageBean(img[i], it.img_type))
                            if (list4.size == 3) {
                                rvList4?.visible()
                                llGh?.gone()
                                adapter3?.notifyDataSetChanged()
                            } else {
                                rvList4?.gone()
                                llGh?.visible()
                                adapter33?.notifyDataSetChanged()
                            }
                        }
                    }
                    // list2 is cleared here and rebuilt from the star counts below, before
                    // adapter2 is notified.
                    list2.clear()
                    if (it.is_follow == 0) {
                        isFollow?.text = "关注"
                        isFollow?.setBackgroundResource(R.drawable.bg_12l)
                    } else {
                        isFollow?.text = "取关"
                        isFollow?.setBackgroundResource(R.drawable.bg_12h)
                    }
                    // These values feed the ShujuBean posted on leaving.
                    pl_num = it.comment_num
                    dz_num = it.like_num
                    zf_num = it.share_num
                    dz_state = it.is_like
                    gz_state = it.is_follow
                    if (it.is_like == 0) {
                        DrawableUtils.setTextImage(this@SquareDetailActivity, R.mipmap.fj_icon_dz_3, binding.likeNum, 0)
                    } else {
                        DrawableUtils.setTextImage(this@SquareDetailActivity, R.mipmap.fj_icon_dz_1, binding.likeNum, 0)
                    }
                    // Token order is suns, then moons, then stars. For example, sun 1, moon 2 and
                    // star 0 give "2", "1", "1".
                    if (it.star.sun > 0) {
                        for (i in 0 until it.star.sun) {
                            list2.add("2")
                        }
                    }
                    if (it.star.moon > 0) {
                        for (i in 0 until it.star.moon) {
                            list2.add("1")
                        }
                    }
                    if (it.star.star > 0) {
                        for (i in 0 until it.star.star) {
                            list2.add("0")
                        }
                    }
                    adapter2?.notifyDataSetChanged()
                }
            }
        }
        // Comment page result. On error p steps back, so the next load-more retries the same page:
        // a failed page 3 leaves p at 2.
        vm.getData2.observeState(this) {
            onLoading = {
            }
            onError = { _, _ ->
                if (p > 1) p--
            }
            onSuccess = {
                if (it != null) {
                    // Page 1 replaces the list. Fewer than 10 results turn load more off, so a
                    // page of 7 marks the end.
                    if (p == 1) list.clear()
                    list.addAll(it)
                    binding.refreshLayout.setEnableLoadMore(it.size >= 10)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
