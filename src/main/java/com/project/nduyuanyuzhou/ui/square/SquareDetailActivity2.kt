/*
 * Shows one post in detail and lets the user interact with it. The post is fetched through
 * vm.getData, and its HTML body, like count and comment count fill a header view inflated in
 * getHead. Below the header, comment pages come from vm.getData2 and collect in list, with p as
 * the page counter. Likes, comments, replies and rewards each go through a view-model call, and
 * that call's observer in startObserve reloads the detail or the first comment page. The index
 * field tells the like observer whether the post or a comment was liked. A reward video advert is
 * loaded in myAd, and its reward callback reports the transaction through vm.getData11.
 */
package com.project.nduyuanyuzhou.ui.square

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.runOnUIThread
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.DetailBean
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.bean.ImageBean
import com.project.nduyuanyuzhou.bean.PlBean
import com.project.nduyuanyuzhou.databinding.ActivitySquareDetail2Binding
import com.project.nduyuanyuzhou.ui.dialog.PlDialog
import com.project.nduyuanyuzhou.ui.home.MyHomeActivity
import com.project.nduyuanyuzhou.ui.home.RewardDialog
import com.project.nduyuanyuzhou.ui.mine.adapter.JbAdapter
import com.project.nduyuanyuzhou.ui.square.adapter.DetailAdapter2
import com.project.nduyuanyuzhou.ui.square.adapter.ImageAdapter2
import com.project.nduyuanyuzhou.ui.square.adapter.TagAdapter
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.WebSettingUtils
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import selrevio.mybaseproject.net.OssBack
import java.math.BigDecimal

/**
 * The activity is its own RewardVideoADListener, so every advert callback below arrives on this
 * instance.
 */
class SquareDetailActivity2:BaseActivity<SquareDetailViewModel2,ActivitySquareDetail2Binding>(),
    RewardVideoADListener {
    lateinit var adapter: DetailAdapter2
    lateinit var rewardVideoAD: RewardVideoAD
    var jz = 0
    var is_like2 = 0
    var tvName: TextView? = null
    var tvContent: WebView? = null
    var like_num: TextView? = null
    var comment_num: TextView? = null
    var adapter2:JbAdapter ?= null
    var adapter3 :ImageAdapter2?= null
    var list:ArrayList<PlBean> = ArrayList()
    /**
     * Set to -1 before post-level actions and to the clicked row's position before comment
     * actions; the getData44 observer reads it to decide whether to reload the post detail or the
     * first comment page.
     */
    var index = -1
    var dsBean:ArrayList<DsBean> = ArrayList()
    val imageList:ArrayList<LocalMedia>  = ArrayList()

    var price = ""
    /**
     * Written by Kgg before the advert loads, then read in onReward so the reward report names the
     * recipient.
     */
    var to_user_id = ""
    var transid=""
    var article_id = ""

    var nickname = ""
    var content = ""


    /**
     * Current comment page, starting at 1: refresh and successful posts reset it to 1, load-more
     * increments it, and a failed page load steps it back.
     */
    var p =1

    var share_id2 = " 0"

    lateinit var adapter8: TagAdapter
    var list8 = ArrayList<DetailBean.tagsArr>()

    var url99 = ""
    var type9=0

    var comment_num2 = 0
    var list2 = ArrayList<String>()
    var list4 = ArrayList<ImageBean>()

    var share_id = ""
    var nickname9 = ""
    var headImage = ""
    var content9 = ""
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "详情"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init()
    }

    /**
     * Uploads the local file through CosUtils; on success it switches to the UI thread and posts a
     * top-level comment (parent_id 0, keyed by module_id) carrying the returned URL as its image.
     */
    fun scImage(substring: String) {
        CosUtils.newInstance(this).putObjectMethod(substring,object : OssBack {
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread { dismissLoading(); vm.getData3("module_id" to article_id,"images" to url,"parent_id" to 0) }
            }
        })

    }

    /**
     * Only to_user_id2 is kept; it is then used by onReward once the advert grants its reward.
     */
    fun Kgg(ids: String, b: String, to_user_id2: String) {
        this.to_user_id = to_user_id2
        myAd()
    }

    /**
     * Same upload flow as scImage, but the comment is keyed by article_id and attached under the
     * comment whose id is passed in.
     */
    private fun scImage2(s: String,id:Int) {
        CosUtils.newInstance(this).putObjectMethod(s,object : OssBack {
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread { dismissLoading(); vm.getData3("article_id" to article_id,"images" to url,"parent_id" to id) }
            }
        })
    }

    override fun initData() {
        // getStringExtra returns a nullable String, so if the extra is missing the id becomes the
        // literal text "null".
        article_id = intent.getStringExtra("article_id").toString()

        vm.getData("id" to article_id,"lat" to App.getInstance().myLat,"lng" to App.getInstance().myLng)

        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter= DetailAdapter2(list)
        // getHead assigns tvContent, like_num, comment_num and tvName, which the getData observer
        // later reads; tvContent is dereferenced with !! there, so the header must exist before
        // that result arrives.
        adapter.addHeaderView(getHead())
        binding.rv.adapter = adapter

        // Only taps on these child ids reach the listener below; other taps inside a row are
        // ignored.
        adapter.addChildClickViewIds(R.id.tvDs2,R.id.tvDz2,R.id.tvPl2,R.id.tvHf3,R.id.ivHead)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val report = list[position]
            index = position
            when(view.id){
                R.id.ivHead ->{
                    val context: Context = this
                    val intent = Intent(context, MyHomeActivity::class.java).fillIntentArguments("ids" to list[position].user_id.toString())
                    // The NEW_TASK flag is added only when the context is not an
                    // AppCompatActivity.
                    if (context !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                R.id.tvDs2 ->{
                    // The dialog receives the reward options from getData6 and the price from
                    // getData7. When its callback id is "1", a reply is posted under the tapped
                    // comment, with type "1" choosing the article_id key and any other type
                    // choosing module_id. Any other id does nothing.
                    XPopup.Builder(this).asCustom(RewardDialog(this,dsBean,price)
                    { id,type ->
                        when(id.toString()){
                            "1" ->{
                                if(type.toString()=="1"){
                                    vm.getData3("article_id" to article_id,"images" to "","parent_id" to report.id)
                                }else{
                                    vm.getData3("module_id" to article_id,"images" to "","parent_id" to report.id)
                                }
                            }
                        }
                    }).show()
                }
                R.id.tvDz2 ->{
                    // Likes the tapped comment; index already holds its position, so on success
                    // the observer reloads comments, not the post.
                    vm.getData44("module_id" to article_id,"to_user_id" to report.user_id,"comment_id" to report.id)
                }
                R.id.tvHf3 ->{
                    val context: Context = this
                    // Opens the full reply thread for the tapped comment, passing its parent id,
                    // author and id as strings.
                    val intent = Intent(context, CommentMoreActivity::class.java).fillIntentArguments("article_id" to article_id,"parent_id" to report.parent_id.toString(),"user_id" to report.user_id,"comment_id" to report.id.toString())
                    if (context !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
        }

        binding.likeNum.clickWithTrigger {
            // Setting -1 marks this as a post-level like, and the zero user and comment ids pass
            // the same meaning to the server.
            index = -1
            vm.getData44("module_id" to article_id,"to_user_id" to 0,"comment_id" to 0)
        }

        binding.tvPl.clickWithTrigger {
            index = -1
            XPopup.Builder(this).asCustom(PlDialog(this){
                // The dialog hands back the typed text, which is posted as a top-level comment
                // without images.
                vm.getData3("module_id" to article_id,"content" to it,"images" to "","parent_id" to 0)
            }).show()
        }
        // A refresh goes back to page 1 and turns load-more on again, since an earlier short page
        // may have switched it off.
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            p = 1
            getNet()
            binding.refreshLayout.finishRefresh(2000)
            binding.refreshLayout.setEnableLoadMore(true)
        })
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            // Fewer than 10 rows in total means the first page was already short, so no request is
            // made. For example, with 7 rows load-more is simply turned off.
            if(list.size < 10){
                binding.refreshLayout.setEnableLoadMore(false)
            } else{
                p++
                getNet()
            }
            binding.refreshLayout.finishLoadMore(2000)
        })

        // Loads the first comment page; the post detail was already requested above.
        p = 1
        getNet()
    }

    private fun getNet() {
        vm.getData2("module_id" to article_id,"page" to p)
    }

    /**
     * Returning to this activity from another screen reloads the post detail, so the like and
     * comment counts reflect changes made there.
     */
    override fun onRestart() {
        super.onRestart()
        vm.getData("id" to article_id,"lat" to App.getInstance().myLat,"lng" to App.getInstance().myLng)
    }

    private fun getHead(): View {
        val view = View.inflate(this, R.layout.head701,null)
        tvContent = view.findViewById<WebView>(R.id.tvContent)
        like_num = view.findViewById(R.id.like_num)
        comment_num = view.findViewById(R.id.comment_num)
        tvName = view.findViewById(R.id.tvName)
        return view
    }

    /**
     * Each observer handles the loading, error and success states of one view-model request; most
     * success handlers start another request so the screen stays current.
     */
    override fun startObserve() {
        vm.getData7.observeState(this) {
            onLoading = {}
            onError = { _, _ -> }
            onSuccess={ r->
                if(null!=r){
                    // Kept for RewardDialog, which shows this price when the reward button on a
                    // comment is tapped.
                    price = r.money
                }
            }
        }
        vm.getData12.observeState(this) {
            onLoading = {}
            onError = { _, _ -> }
            onSuccess={ r->
                p = 1
                getNet()
                toast("删除成功")
            }
        }
        // getData9 and getData10 both close the activity once they succeed.
        vm.getData9.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError ={code,msg->
                dismissLoading()
                toast(msg)
            }
            onSuccess={ r->
                dismissLoading()
                toast("设置成功")
                finish()
            }
        }

        vm.getData10.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError ={code,msg->
                dismissLoading()
                toast(msg)
            }
            onSuccess={ r->
                dismissLoading()
                toast("设置成功")
                finish()
            }
        }
        // Receives the advert reward report sent from onReward; on success it only hides the
        // loading indicator.
        vm.getData11.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError ={code,msg->
                dismissLoading()
                toast(msg)
            }
            onSuccess={ r->
                dismissLoading()
            }
        }
        vm.getData6.observeState(this) {
            onLoading = {}
            onError = { _, _ -> }
            onSuccess={ r-> if(null!=r){
                // These options are passed to RewardDialog on the next tap.
                this@SquareDetailActivity2.dsBean = r
            }
            }
        }
        vm.getData3.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError ={ code,msg->
                dismissLoading()
                toast(msg)
            }
            // After a comment is posted, the first comment page and the post detail are both
            // reloaded, so the new comment and the updated count appear.
            onSuccess= {
                dismissLoading()
                p = 1
                getNet()
                vm.getData("id" to article_id,"lat" to App.getInstance().myLat,"lng" to App.getInstance().myLng)
                toast("评论成功")
            }
        }
        vm.getData5.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError ={ code,msg->
                dismissLoading()
                toast(msg)
            }
            onSuccess= {
                dismissLoading()
                vm.getData("id" to article_id,"lat" to App.getInstance().myLat,"lng" to App.getInstance().myLng)
                toast("操作成功")
            }
        }
        vm.getData41.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError ={ code,msg->
                dismissLoading()
                toast(msg)
            }
            // A successful reward re-fetches getData7, which refreshes the price used by later
            // reward dialogs.
            onSuccess= {r->
                dismissLoading()
                vm.getData7()
                toast("打赏成功")
            }
        }
        vm.getData4.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError ={ code,msg->
                dismissLoading()
                toast(msg)
            }
            onSuccess= {
                dismissLoading()
                vm.getData7()
                toast("打赏成功")
            }
        }
        vm.getData44.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError ={ code,msg->
                dismissLoading()
                toast(msg)
            }
            onSuccess= {
                dismissLoading()
                if(index == -1){
                    vm.getData("id" to article_id,"lat" to App.getInstance().myLat,"lng" to App.getInstance().myLng)
                }else{
                    p = 1
                    getNet()
                }

            }
        }
        vm.getData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = {code,msg->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {r->
               dismissLoading()
                if(r!=null){
                    is_like2 = r.is_like
                    content = r.content
                    share_id = r.id.toString()
                    content9 = r.content
                    // The !! throws if the header has not been inflated, which initData ensures
                    // before any request is made.
                    WebSettingUtils.setWebSetting(this@SquareDetailActivity2,tvContent!!)
                    // A null base URL means the HTML is rendered with no origin for relative links
                    // or resources.
                    tvContent?.loadDataWithBaseURL(null,r.content,"text/html", "utf-8",null)
                    // Counts above 1000 are shown in thousands with one decimal, rounded half up.
                    // For example, 1500 gives 1.5 and shows "点赞1.5k", and 1050 gives "1.05", which
                    // rounds to 1.1. Exactly 1000 is not greater, so it shows "点赞1000".
                    if(r.like_num > 1000){
                        var num2 = r.like_num / 1000.toDouble()
                        Log.e("num2",num2.toString())
                        var string = BigDecimal(num2.toString())
                        val decimal = string.setScale(1, BigDecimal.ROUND_HALF_UP)
                        like_num?.text = "点赞"+ "$decimal" +"k"
                    }else{
                        like_num?.text = "点赞"+ r.like_num
                    }
                    comment_num2 = r.like_num
                    comment_num?.text = "评论"+ r.comment_num
                    list2.clear()
                    // Zero selects the fj_icon_dz_3 image for the bottom like button, and any
                    // other value selects fj_icon_dz_1.
                    if(r.is_like ==0){
                        DrawableUtils.setTextImage(this@SquareDetailActivity2,R.mipmap.fj_icon_dz_3,binding.likeNum,0)
                    }else{
                        DrawableUtils.setTextImage(this@SquareDetailActivity2,R.mipmap.fj_icon_dz_1,binding.likeNum,0)
                    }

                }
            }
        }

        vm.getData2.observeState(this) {
            onLoading = {}
            onError= {code,msg->
                dismissLoading()
                if (p > 1) p--
                toast(msg)
            }
            onSuccess = {r->
                dismissLoading()
                if(r!=null){
                    // Page 1 replaces the list and later pages append to it; this is why every
                    // reload elsewhere sets p to 1 first.
                    if(p ==1){
                        list.clear()
                    }
                    list.addAll(r)
                    // A page with fewer than 10 rows is treated as the last one, so load-more is
                    // turned off.
                    binding.refreshLayout.setEnableLoadMore(r.size >= 10)
                    adapter.notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * A new advert object is built on each call, with this activity as its listener; it is shown
     * from onADLoad once loading finishes.
     */
    private fun myAd(){
        rewardVideoAD = RewardVideoAD(this, "YOUR_REWARD_VIDEO_POS_ID", this)
        rewardVideoAD.loadAD()
    }
    override fun onADLoad() {
        runOnUIThread{
            // An advert that has loaded but is no longer valid is not shown; the user is told to
            // request it again.
            if (rewardVideoAD.isValid()){
                rewardVideoAD.showAD()
            }else{
                toast("激励视频广告已过期，请再次请求广告后进行广告展示！")
            }
        }
    }
    /**
     * These callbacks have to be implemented for the listener interface, but they take no action
     * here.
     */
    override fun onVideoCached() {
    }
    override fun onADShow() {
    }
    override fun onADExpose() {
    }
    override fun onReward(map: MutableMap<String, Any>?) {
        runOnUiThread{
            // If the map is null or has no transId, toString on the null value yields the text
            // "null". That text is then sent together with the to_user_id stored by Kgg.
            transid = map?.get("transId").toString()
            vm.getData11("to_user_id" to to_user_id,"transid" to transid,"article_id" to article_id)
        }
    }
    override fun onADClick() {
    }
    override fun onVideoComplete() {
    }
    override fun onADClose() {
    }
    override fun onError(adError: AdError?) {
    }
}
