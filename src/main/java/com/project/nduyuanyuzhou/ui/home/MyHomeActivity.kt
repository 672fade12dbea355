/*
 * Shows a user's profile page with a header, star badges, tag chips, a cover-image banner with a
 * page indicator, and four tab fragments in a ViewPager2. initData reads the intent extras and
 * wires the buttons. getNet then asks the view model for the profile, either by uid or by chat
 * user name. The results arrive through the LiveData observers registered in startObserve; the
 * main one fills every view, syncs the chat contact cache and hands the bean to the fragments.
 * Follow, remark, block and report actions all target ids3, which is first set from the uid extra
 * and later replaced by the loaded profile's id. On leaving through the back button or the back
 * icon, a ShujuBean carrying the current follow state is posted on the LiveEventBus channel named
 * by the "live" extra.
 */
package com.project.nduyuanyuzhou.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.easeui.utils.EaseUserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.BqqBean
import com.project.nduyuanyuzhou.bean.MyBean
import com.project.nduyuanyuzhou.bean.ShujuBean
import com.project.nduyuanyuzhou.chat.DemoHelper
import com.project.nduyuanyuzhou.chat.common.db.entity.EmUserEntity
import com.project.nduyuanyuzhou.chat.section.chat.activity.ChatActivity
import com.project.nduyuanyuzhou.databinding.ActivityMyHomeBinding
import com.project.nduyuanyuzhou.ui.LookBigImgActivity
import com.project.nduyuanyuzhou.ui.dialog.XgDialog
import com.project.nduyuanyuzhou.ui.mine.MyInfo1Activity
import com.project.nduyuanyuzhou.ui.mine.adapter.JbAdapter
import com.project.nduyuanyuzhou.ui.mine.fragment.ViewPagerAdapter
import com.project.nduyuanyuzhou.ui.post.ReportActivity
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.DrawableUtils
import com.project.nduyuanyuzhou.utils.GlideImageLoader
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.tencent.mmkv.MMKV
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * Implements OnRefreshListener so that a refresh reloads the first tab and the profile through
 * onRefresh.
 */
class MyHomeActivity : BaseActivity<MyHomeViewModel, ActivityMyHomeBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from the "type" extra, defaulting to 0; when it is 1 the chat button closes this screen
     * instead of opening a new chat.
     */
    var type99 = 0
    /**
     * The four tab pages are kept as fields so the profile observer can push data into fm and fm2
     * directly; their order in mFragments matches the tab titles.
     */
    val fm = Tab1Fragment()
    val fm2 = MyDataFragment()
    val fm3 = Tab3Fragment()
    val fm4 = Tab4Fragment()
    /**
     * Filled in initData in tab order and handed to ViewPagerAdapter.
     */
    private val mFragments = arrayListOf<Fragment>()
    /**
     * Cover image URLs for the banner, rebuilt from the comma-separated cover field; index i pairs
     * with list8[i].
     */
    private val images = ArrayList<String>()
    var adapter: HomeBqAdapter? = null
    var adapter8: CheckIndexAdapter? = null
    /**
     * ids holds the "ids" extra, a uid, or "0" to look the user up by chat name from ids2; ids3 is
     * the id every action sends as be_user_id or to_user_id.
     */
    var ids = "0"
    var ids3 = "0"
    var ids2 = "0"

    /**
     * One flag per banner image for the page indicator: 1 marks the current page and 0 the rest,
     * e.g. three covers on page 1 give [0,1,0].
     */
    var list8 = ArrayList<Int>()
    var image =
        "https://img1.baidu.com/it/u=1349727138,86782678&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500"
    var image2 =
        "https://img1.baidu.com/it/u=3494536116,3351731546&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500"
    /**
     * Tag chips shown in rvBq through HomeBqAdapter; the list is cleared and rebuilt on each
     * profile load.
     */
    var list2 = arrayListOf<BqqBean>()
    /**
     * Configures and starts the banner over images; it is called after each successful profile
     * load, so its listeners are set again each time.
     */
    private fun setBanner() {
        binding.banner.setBannerStyle(1)
        //设置图片加载器
        binding.banner.setImageLoader(GlideImageLoader())
        //设置图片集合
        binding.banner.setImages(images)
        //设置动画效果
        binding.banner.setBannerAnimation(Transformer.DepthPage)
        //设置标题集合（当banner样式有显示title时）
        binding.banner.setBannerTitles(images)
        binding.banner.isAutoPlay(true)
        // Auto-play switches the page every 2000 ms.
        binding.banner.setDelayTime(2000)
        binding.banner.setIndicatorGravity(6)
        binding.banner.start()
        binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {


            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Moves the indicator by zeroing all flags, setting the selected one and redrawing;
            // any exception raised here is swallowed.
            override fun onPageSelected(position: Int) {
                try {
                    for (i in 0 until list8.size) {
                        list8.set(i, 0)
                    }
                    list8.set(position, 1);
                    adapter8?.notifyDataSetChanged()
                } catch (e: java.lang.Exception) {

                }
            }

        })
        binding.banner.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {

                // Opens the full-screen viewer at the tapped index with the whole image list.
                val intent = Intent(
                    this@MyHomeActivity,
                    LookBigImgActivity::class.java
                ).fillIntentArguments(
                    "imgBeen" to images,
                    "position" to position
                )
                startActivity(intent)
            }
        })

    }

    /**
     * The last loaded profile; it stays null until the first successful load, which is why the
     * remark dialog falls back to an empty string.
     */
    var bean: MyBean? = null
    var gz_state = 0
    /**
     * Follow flag from the server, where 1 shows 取关 and 0 shows 关注; the follow observer flips it
     * locally, and it is posted back on exit.
     */
    var is_follow = 0
    var user_id = "0"
    /**
     * Chat user name of the shown profile, taken from user_emchat_name; it is used to open the
     * chat, as the chat cache key and as the prefix of the MMKV remark key.
     */
    var chat_id = "0"
    /**
     * Event-bus channel name from the "live" extra; because of the string template, a missing
     * extra gives the text "null".
     */
    var live = ""
    /**
     * These counters start at -1 and nothing in this class changes them, so the posted ShujuBean
     * carries -1 for each of them.
     */
    var pl_num = -1
    var zf_num = -1
    var dz_num = -1
    var dz_state = -1

    /**
     * Posts the result after super.onBackPressed; the ShujuBean matches the one sent by the back
     * icon, so listeners get the same data either way.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        var bean = ShujuBean(pl_num, zf_num, dz_state, dz_num, "-1", is_follow)
        LiveEventBus.get<ShujuBean>(live).post(bean)
    }

    override fun initData() {
        // String templates turn a missing extra into "null"; for "ids" that value is not "0", so
        // getNet takes the uid branch.
        live = "${intent.getStringExtra("live")}"
        type99 = intent.getIntExtra("type", 0)
        binding.tvChat.clickWithTrigger {
            if (type99 == 1) {
                finish()
            } else {
                // "${1}".toInt() is simply 1.
                ChatActivity.actionStart(this, chat_id, "${1}".toInt())
            }
            // Sent on every tap, whether this screen finishes or opens a chat.
            vm.getData8("type" to 2)
        }


        ids = "${intent.getStringExtra("ids")}"
        ids2 = "${intent.getStringExtra("ids2")}"


        // Row-direction flexbox lets the tag chips wrap onto new lines.
        var manager = FlexboxLayoutManager(this);
        manager.flexDirection = FlexDirection.ROW
        adapter = HomeBqAdapter(list2)

        binding.rvBq.layoutManager = (manager)
        binding.rvBq.adapter = (adapter)


        binding.tvGz.clickWithTrigger {
            // Sends the toggle request; on success the getGetData5 observer flips is_follow and
            // the button without reloading the profile.
            vm.getData5("be_user_id" to ids3)

        }
        binding.ivBack.clickWithTrigger { 
            var bean = ShujuBean(pl_num, zf_num, dz_state, dz_num, "-1", is_follow)
            LiveEventBus.get<ShujuBean>(live).post(bean)
            finish() 
        }
        // The more menu is a plain overlay, so tapping anywhere on it hides it again.
        binding.ivMore.clickWithTrigger { binding.llMore.visible() }
        binding.llMore.clickWithTrigger { binding.llMore.gone() }

        binding.tvLh.clickWithTrigger {
            binding.llMore.gone()
            // Blocks this profile through a direct HTTP call instead of the view model.
            getDetail2(ids3)
        }
        binding.tvTs.clickWithTrigger {

            // Opens the report screen for this user, with article_id fixed to "0".
            val intent = Intent(
                this, ReportActivity::class.java
            ).fillIntentArguments(
                "to_user_id" to ids3,
                "article_id" to "0",
            )
            startActivity(intent)
        }
        binding.tvXg.clickWithTrigger {
            // Before the profile has loaded, the dialog gets an empty nickname.
            XPopup.Builder(
                this
            ).hasShadowBg(true)
                .moveUpToKeyboard(false) // 如果不加这个，弹窗会移动到软键盘上面
                .hasNavigationBar(false)
                .asCustom(XgDialog(this,
                    nickname9,
                    bean?.user_nickname ?: "",
                    {
                        // Sends the remark; nickname is stored so the getGetData2 observer can
                        // save it locally and write it into the chat contact on success.
                        vm.getData2("remark" to it, "be_user_id" to ids3)
                        nickname = it
                    })
                )

                .show()
        }
        // The order here must match the four tab titles below and the positions handled in the
        // page callback.
        mFragments.add(fm)
        mFragments.add(fm2)
        mFragments.add(fm3)
        mFragments.add(fm4)
        // Starts the profile load before the pager is set up; the result comes back later through
        // the observers in startObserve.
        getNet()
        binding.tvGz2.clickWithTrigger {
            // Opens the profile editor; the profile observer makes this button visible only when
            // the profile is the signed-in user's own.
            startActivity(Intent(this, MyInfo1Activity::class.java).fillIntentArguments())
        }
        val adapter =
            ViewPagerAdapter(
                supportFragmentManager,
                lifecycle,
                mFragments,
            )
        // Inside initData, the local adapter shadows the HomeBqAdapter field of the same name.
        binding.vpOrder.adapter = adapter
        binding.slidingTabLayout.setViewPager2(
            binding.vpOrder, arrayListOf(
                "动态", "资料", "亲友团助力分",
                "助力评价"
            )
        )
        binding.ivHead.clickWithTrigger {
            // avatar is set by the profile observer; before the first load it is empty, so only
            // the toast shows.
            if (avatar.isNotBlank()) {
                val intent = Intent(
                    this@MyHomeActivity,
                    LookBigImgActivity::class.java
                ).fillIntentArguments(
                    "imgBeen" to arrayListOf(avatar),
                    "position" to 0
                )
                startActivity(intent)
            } else {
                toast("没有设置头像")
            }
        }

        // Keeps all four pages alive so that switching tabs does not recreate them.
        binding.vpOrder.offscreenPageLimit = 4
        binding.vpOrder.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Colours the selected tab's label green and resets the other three to grey; any
            // position beyond 3 changes nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.tvTab1.setTextColor(Color.parseColor("#07C160"))
                        binding.tvTab2.setTextColor(Color.parseColor("#333333"))
                        binding.tvTab3.setTextColor(Color.parseColor("#333333"))
                        binding.tvTab4.setTextColor(Color.parseColor("#333333"))

                    }
                    1 -> {
                        binding.tvTab1.setTextColor(Color.parseColor("#333333"))
                        binding.tvTab2.setTextColor(Color.parseColor("#07C160"))
                        binding.tvTab3.setTextColor(Color.parseColor("#333333"))
                        binding.tvTab4.setTextColor(Color.parseColor("#333333"))

                    }
                    2 -> {
                        binding.tvTab1.setTextColor(Color.parseColor("#333333"))
                        binding.tvTab2.setTextColor(Color.parseColor("#333333"))
                        binding.tvTab3.setTextColor(Color.parseColor("#07C160"))
                        binding.tvTab4.setTextColor(Color.parseColor("#333333"))

                    }
                    3 -> {
                        binding.tvTab1.setTextColor(Color.parseColor("#333333"))
                        binding.tvTab2.setTextColor(Color.parseColor("#333333"))
                        binding.tvTab3.setTextColor(Color.parseColor("#333333"))
                        binding.tvTab4.setTextColor(Color.parseColor("#07C160"))

                    }

                }


            }
        })

    }


    /**
     * Posts a block request for to_uid with the saved token and shows the server's msg as a toast;
     * it does not touch the view model or the follow state.
     */
    fun getDetail2(
        to_uid: String
    ) {


        // A new client is built for each call.
        val client = OkHttpClient()


        val formBody: RequestBody = FormBody.Builder()
            .add("token", AccountUtils.getToken())
            .add("be_user_id", to_uid)
            .build()
        val request: Request =
            Request.Builder().url("https://app.example/api//User/add_black")
                .post(formBody)
                .build()
        // OkHttp calls back on a background thread: the body is read there and only the toast is
        // posted to the UI thread. Failures are dropped without notice.
        client.newCall(request).enqueue(object : Callback {


            override fun onFailure(call: Call, e: IOException) {

            }

            override fun onResponse(call1: Call, response: Response) {
                // Only HTTP 200 responses are read; any other code is ignored silently.
                if (response.code == 200) {

                    try {

                        // A null body throws here and lands in the catch, along with JSON errors
                        // or a missing msg.
                        val string = response.body!!.string()
                        val obj = JSONObject(string)
                        val code = obj.getString("msg")
                        runOnUiThread { toast(code) }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Chooses the lookup key. With ids "0", the profile is found by chat user name ids2, and ids3
     * stays unchanged until the result arrives. Otherwise ids becomes ids3 at once, so the actions
     * have a target before the load finishes.
     */
    private fun getNet() {
        if (ids == "0") {
            vm.getData("user_emchat_name" to ids2)
        } else {
            ids3 = ids
            vm.getData("uid" to ids)
        }
    }

    /**
     * Dark status-bar text over the R.color.tm background.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    var p = 1
    /**
     * nickname9 is the server nickname shown in the header and passed to the remark dialog;
     * nickname holds the remark just entered.
     */
    var nickname9 = ""
    var nickname = ""
    /**
     * Avatar URL from the last load, used by the head tap and written into the chat contact when a
     * remark is saved.
     */
    var avatar = ""
    override fun startObserve() {

        // Result of getData9; error code "402" is not toasted, while every other error is.
        vm.getGetData9().observe(this, observeResult(ResultBuilder<Any>().apply {

            onLoading = {
                showLoading()
            }

            //请求失败
            onError = { code: String, msg: String ->
                dismissLoading()
                if (code != "402") {
                    toast(msg)
                }
                //网络请求错误逻辑处理，msg是服务器返回的错误信息
            }

            //请求成功
            onSuccess = {
                dismissLoading()
                toast("操作成功")
            }
        }))


        // Result of the follow toggle; success flips is_follow, the label and the background
        // locally. For example, is_follow 1 becomes 0 and the button reads 关注 on bg_12l.
        vm.getGetData5().observe(this, observeResult(ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }

            //请求失败
            onError = { _: String, msg: String ->
                dismissLoading()
                toast(msg)
            }
            //请求成功
            onSuccess = {
                dismissLoading()
                if (is_follow == 1) {
                    is_follow = 0
                    binding.tvGz.text = "关注"
                    binding.tvGz.setBackgroundResource(R.drawable.bg_12l)
                } else {
                    is_follow = 1
                    binding.tvGz.text = "取关"
                    binding.tvGz.setBackgroundResource(R.drawable.bg_12h)
                }
            }
        }))

        // Remark result. On success the remark is saved in MMKV under chat_id followed by the
        // signed-in user's id, e.g. chat_id "abc" and user id 7 give "abc7", and the profile
        // observer reads it back from there.
        vm.getGetData2().observe(this, observeResult(ResultBuilder<Any>().apply {

            onLoading = {
                showLoading()
            }

            //请求失败
            onError = { _: String, msg: String ->
                dismissLoading()
                toast(msg)
            }
            //请求成功
            onSuccess = {
                dismissLoading()
                MMKV.defaultMMKV().putString("$chat_id${AccountUtils.getUser()?.user_id}", nickname)


                var user =
                    EaseUserUtils.getUserInfo(chat_id)
                var demoModel: EmUserEntity = EmUserEntity()
                if (nickname.isNotBlank()) {
                    // A blank remark leaves the nickname and avatar unset, so only the username is
                    // written.
                    demoModel.setNickname(nickname)
                    demoModel.setAvatar(avatar)
                }
                demoModel.setUsername(chat_id)

                try {
                    // Updates the cached chat contact if one exists for chat_id and inserts it
                    // otherwise; failures are only logged.
                    if (user != null) {
                        DemoHelper.getInstance().update(demoModel)
                    } else {
                        DemoHelper.getInstance().insert(demoModel)
                    }
                    DemoHelper.getInstance().updateContactList()
                } catch (e: Exception) {
                    Log.e("onReward", e.message.toString())
                }
                getNet()
                toast("修改成功")
            }
        }))
        // Main profile result: it rebuilds the tags, chat contact, star badges, header, banner and
        // follow buttons, then forwards the bean to the tabs. Errors only show a toast, and
        // loading shows nothing.
        vm.getGetData().observe(this, observeResult(ResultBuilder<MyBean>().apply {
            onLoading = {
            }
            //请求失败
            onError = { _: String, msg: String ->

                toast(msg)
                //网络请求错误逻辑处理，msg是服务器返回的错误信息
            }

            //请求成功
            onSuccess = {
                it?.let { bean ->
                    this@MyHomeActivity.list2.clear()

                    this@MyHomeActivity.bean = (bean)
                    var user =
                        EaseUserUtils.getUserInfo(bean.user_emchat_name)
                    try {
                        // For an existing contact, the update runs only when the server nickname
                        // is not blank. The local remark stored under user_emchat_name plus the
                        // signed-in id wins over that nickname, with "-1" as the not-found marker.
                        if (user != null) {
                            var demoModel: EmUserEntity = EmUserEntity()
                            demoModel.setUsername(bean.user_emchat_name)
                            if (bean.nickname.isNullOrBlank()) {

                            } else {
                                val name = MMKV.defaultMMKV().getString(
                                    bean.user_emchat_name + AccountUtils.getUser()?.user_id,
                                    "-1"
                                )
                                if (name == "-1") {
                                    demoModel.setNickname(bean.nickname)
                                } else {
                                    demoModel.setNickname(name)
                                }
                                // A blank server avatar leaves the cached avatar untouched.
                                if (bean.avatar.isNullOrBlank()) {

                                } else {
                                    demoModel.setAvatar(bean.avatar)
                                }
                                DemoHelper.getInstance().update(demoModel)
                            }
                        } else {
                            // A new contact is inserted only with a non-blank nickname, and always
                            // with the server nickname, never the local remark.
                            var demoModel: EmUserEntity = EmUserEntity()
                            demoModel.setUsername(bean.user_emchat_name)
                            if (bean.nickname.isNullOrBlank()) {

                            } else {
                                demoModel.setNickname(bean.nickname)
                                if (bean.avatar.isNullOrBlank()) {

                                } else {
                                    demoModel.setAvatar(bean.avatar)
                                }

                                DemoHelper.getInstance().insert(demoModel)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", e.message ?: e.toString())
                    }
                    binding.tvJy.text = (bean.score.toString())
                    val manager = LinearLayoutManager(this@MyHomeActivity)
                    manager.orientation = LinearLayoutManager.HORIZONTAL
                    // Builds one entry per badge: "2" for each sun, then "1" for each moon, then
                    // "0" for each star. For example, sun "1", moon "2" and star "0" give
                    // ["2","1","1"]. A count that does not parse as an integer skips only that
                    // group.
                    val list = ArrayList<String>()
                    try {
                        if (bean.star.sun.toInt() > 0) {
                            for (i in 0 until bean.star.sun.toInt()) {
                                list.add("2")
                            }
                        }
                    } catch (e: Exception) {

                    }
                    try {
                        if (bean.star.moon.toInt() > 0) {
                            for (i in 0 until bean.star.moon.toInt()) {
                                list.add("1")
                            }
                        }
                    } catch (e: Exception) {

                    }
                    try {
                        if (bean.star.star.toInt() > 0) {
                            for (i in 0 until bean.star.star.toInt()) {
                                list.add("0")
                            }
                        }
                    } catch (e: Exception) {

                    }
                    val adapter = JbAdapter(list)

                    binding.rvList.layoutManager = (manager)
                    binding.rvList.adapter = (adapter)


                    ImageUtils.setImage(binding.ivHead, bean.avatar)
                    // Saved for the head tap and the remark observer.
                    avatar = bean.avatar
                    binding.tvName.text = bean.nickname
                    nickname9 = bean.nickname

                    // online_status "1" shows the online label; any other value hides it, although
                    // its text and icon are still set.
                    if (bean.online_status == "1") {
                        binding.tvZx.visible()
                        binding.tvZx.text = "在线"
                        DrawableUtils.setTextImage(
                            this@MyHomeActivity,
                            R.drawable.bg_round8,
                            binding.tvZx,
                            0
                        )
                    } else {
                        binding.tvZx.gone()
                        DrawableUtils.setTextImage(
                            this@MyHomeActivity,
                            R.drawable.bg_roundh,
                            binding.tvZx,
                            0
                        )
                        binding.tvZx.text = "隐身"
                    }

                    // Genders 1 and 2 pick distinct badge backgrounds; any other value gets the
                    // neutral one.
                    if (bean.gender == 1) {
                        binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_man)
                    } else if (bean.gender == 2) {
                        binding.tvAge.setBackgroundResource(R.mipmap.fj_bg_woman)
                    } else {
                        binding.tvAge.setBackgroundResource(R.mipmap.myxb)
                    }
                    binding.tvAge.text = (bean.age)
                    // From here on, ids3 is the loaded profile's id, even when the screen was
                    // opened by chat user name.
                    ids3 = bean.id.toString()
                    // Refreshes the first tab once the profile id is known.
                    fm.updata()

                    chat_id = bean.user_emchat_name.toString()
                    val image222 = bean.cover


                    // A blank cover leaves images and list8 as they were. Otherwise both are
                    // rebuilt in step, one flag per URL, and the first flag is set to 1 for the
                    // first page.
                    if (image222.isNullOrBlank()) {

                    } else {
                        val split =
                            bean.cover.split(",")
                        list8.clear()
                        images.clear()
                        for (s in split) {
                            //拼接顶部banner图集合
                            images.add(s)
                            list8.add(0)
                        }
                        if (list8.size > 0) {
                            list8.set(0, 1);
                            adapter8 = (CheckIndexAdapter(list8))
                            val manager =
                                LinearLayoutManager(this@MyHomeActivity)
                            manager.orientation = LinearLayoutManager.HORIZONTAL
                            binding.llZsq.layoutManager = (manager)
                            binding.llZsq.adapter = (adapter8)


                        }
                    }

                    is_follow = bean.is_follow
                    // Compares the signed-in user's id with the profile id. Other users' profiles
                    // get the follow and chat buttons; the user's own profile shows the mobile
                    // number, username and the edit button instead.
                    if (AccountUtils.getUser()?.user_id != bean.id) {
                        binding.tvGz.visible()
                        binding.tvChat2.visible()
                        binding.tvSj.gone()
                        binding.tvGz2.gone()
                    } else {
                        binding.tvGz.gone()
                        binding.tvChat2.gone()
                        binding.tvSj.visible()
                        binding.tvSj.text = bean.mobile + " ID:" + bean.username

                        binding.tvGz2.visible()
                    }
                    //获取关注状态
                    if (bean.is_follow == 0) {
                        binding.tvGz.text = "关注"
                        binding.tvGz.setBackgroundResource(R.drawable.bg_12l)
                    } else {
                        binding.tvGz.text = "取关"
                        binding.tvGz.setBackgroundResource(R.drawable.bg_12h)
                    }

//                    是否结婚
                    try {
                        // Tags are appended in a fixed order (marriage, school, house, income,
                        // car, real person, real name), and each carries the gender for the
                        // adapter.
                        if (bean.is_marriage == 1) {
                            list2.add(BqqBean("未婚", bean.gender))
                        }
                    } catch (e: java.lang.Exception) {

                    }
                    //    1-211 2-985 3-普通高校
                    when (bean.school_type) {
                        // A school_type outside 1 to 3 adds no tag.
                        1 -> list2.add(BqqBean("211", bean.gender))
                        2 -> list2.add(BqqBean("985", bean.gender))
                        3 -> list2.add(BqqBean("普通高校", bean.gender))
                    }
//                    是否有房
                    try {
                        if (bean.is_house == 1) {
                            list2.add(BqqBean("有房", bean.gender))
                        }
                    } catch (e: java.lang.Exception) {

                    }

                    try {
                        // is_income is compared as a string, unlike the integer flags around it.
                        if (bean.is_income == "1") {
                            list2.add(BqqBean("15万以上", bean.gender))
                        }
                    } catch (e: java.lang.Exception) {

                    }
                    //    是否有车
                    try {
                        if (bean.is_car == 1) {
                            list2.add(BqqBean("有车", bean.gender))
                        }
                    } catch (e: java.lang.Exception) {

                    }
                    //  is_real1真人  is_certificate    1 实名
                    try {
                        if (bean.is_real == 1) {
                            list2.add(BqqBean("真人认证", bean.gender))
                        }
                    } catch (e: java.lang.Exception) {

                    }
                    try {
                        if (bean.is_certificate == 1) {
                            list2.add(BqqBean("实名认证", bean.gender))
                        }
                    } catch (e: java.lang.Exception) {

                    }
                    // Redraws the chips once all tags are in; list2 was cleared at the start of
                    // this callback.
                    this@MyHomeActivity.adapter?.notifyDataSetChanged()
                    // Restarts the banner with the possibly rebuilt image list.
                    setBanner()
                    try {
                        // Any exception from the data tab is swallowed.
                        fm2.setData(bean)
                    } catch (e: java.lang.Exception) {

                    }
                }
            }
        }))
    }

    // 按请求状态分发到 ResultBuilder 对应的回调
    private fun <T> observeResult(result: ResultBuilder<T>) = Observer<StateData<T>> { data ->
        when (data) {
            is StateData.Loading -> result.onLoading.invoke()
            is StateData.Success -> result.onSuccess.invoke(data.data)
            is StateData.Error -> result.onError.invoke(data.code, data.msg)
            else -> {}
        }
    }


    /**
     * Reloads the first tab and the profile; setTingz has an empty body.
     */
    override fun onRefresh() {
        fm.updata()
        getNet()
        setTingz()
    }

    fun setTingz() {
    }

    /**
     * Forwards a list position to the first tab's tiaoz.
     */
    fun tiaoz(layoutPosition: Int) {
        fm.tiaoz(layoutPosition)
    }

}
