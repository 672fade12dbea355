/*
 * A screen for forwarding a shared item, or editing an earlier forward. It shows the item's head
 * image, name and text, and collects the user's text, images, tags, location, visibility and two
 * on/off switches. initData reads the intent and wires the clicks. With a nonzero id, the detail
 * result fills the fields before both tag lists load; otherwise the tag lists load at once. Tags
 * move between a preset list, a custom list and a selected list, each with its own adapter.
 * Submitting calls getUpdata, and for a new forward its success then calls getUpdata9 before the
 * screen closes.
 */
package com.project.nduyuanyuzhou.ui.post

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.utils.toast
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.BqBean
import com.project.nduyuanyuzhou.bean.DetailBean
import com.project.nduyuanyuzhou.databinding.ActivityPost2Binding
import com.project.nduyuanyuzhou.ui.dialog.CheckDialog
import com.project.nduyuanyuzhou.ui.dialog.ZdyDialog
import com.project.nduyuanyuzhou.ui.voice.StateResultObserver
import com.project.nduyuanyuzhou.utils.GlideEngine
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.project.nduyuanyuzhou.utils.MyPremission
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import selrevio.mybaseproject.net.OssBack
import selrevio.mybaseproject.net.PremissionCallBack

class PostActivity2 : BaseVMActivity<PostViewModel, ActivityPost2Binding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "转发"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .statusBarColor(R.color.tm)
            .init();
    }

    /**
     * Image grid adapter; it shares imageList with this activity, so every change to imageList
     * here is followed by notifyDataSetChanged.
     */
    lateinit var adapter: ChooseImageAdapter
    /**
     * adpater shows list (preset tags), adpater2 shows list2 (custom tags) and adpater3 shows
     * list33 (selected tags); a tag is in only one of the three lists at a time.
     */
    lateinit var adpater: BqAdapter
    lateinit var adpater2: BqAdapter
    lateinit var adpater3: BqAdapter
    /**
     * 0 means a new forward; any other value means editing, which loads the detail first and
     * chooses the "编辑成功" branch after saving.
     */
    var article_id = 0
    var count = 0
    var selectListSize = 0
    private val max = 9
    private var maxSelectNum = max
    val TAG = "FeedBackActivity"
    val imageList = ArrayList<LocalMedia>()
    var list = ArrayList<BqBean>()
    var list2 = ArrayList<BqBean>()
    var list33 = ArrayList<BqBean>()
    var headImage = ""
    var name9 = ""
    var info9 = ""
    var limit_users = ""
    var content = ""
    var address = ""
    var share_id = ""
    var tags_ids = ""
    var tags_names = ""
    /**
     * Both switches are sent as the strings "0" or "1"; the icon fj_icon_kg stands for "1" and
     * fj_icon_gb for "0", here and when the detail is restored.
     */
    var hiddenswitch = "0"
    var shareswitch = "0"
    /**
     * "2" means a single image whose whole URL is held in images; "1" means several images whose
     * URLs are collected in imageUrl.
     */
    var img_type = "1"
    var images = ""
    var province_code = ""
    var readstate = 1

    // 11: visibility settings result, 12: picked location result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // getStringExtra(...).toString() turns a missing extra into the text "null", which is why
        // getNet maps a limit_users of "null" back to "".
        if (requestCode == 11 && data != null) {
            readstate = data.getIntExtra("readstate", 1)
            limit_users = data.getStringExtra("limit_users").toString()
        }
        if (requestCode == 12 && data != null) {
            lat = data.getStringExtra("lat").toString()
            lng = data.getStringExtra("lng").toString()
            address = data.getStringExtra("address").toString()
            province_code = data.getStringExtra("province_code").toString()
            city = data.getStringExtra("city").toString()
            // The label is the three parts joined with no separator, e.g. "44" + "X" + "Y" gives
            // "44XY".
            binding.tvWz.text = province_code + city + address
        }
    }

    override fun initData() {

        article_id = intent.getIntExtra("ids", 0)
        share_id = intent.getStringExtra("share_id").toString()
        headImage = intent.getStringExtra("headImage").toString()
        info9 = intent.getStringExtra("content").toString()
        name9 = intent.getStringExtra("nickname").toString()

        // A blank head image hides the view instead of loading an empty path.
        if (headImage.isBlank()) binding.ivHead.gone() else {
            binding.ivHead.visible()
            ImageUtils.setImage(binding.ivHead, headImage)
        }
        binding.tvName.text = name9
        binding.tvDesc.text = info9

        // Each tap flips hiddenswitch between "0" and "1" and swaps the icon to match.
        binding.ivNm.clickWithTrigger {
            if (hiddenswitch == "0") {
                hiddenswitch = "1"
                binding.ivNm.setImageResource(R.mipmap.fj_icon_kg)
            } else {
                hiddenswitch = "0"
                binding.ivNm.setImageResource(R.mipmap.fj_icon_gb)
            }
        }

        binding.llWz.clickWithTrigger {
            MyPremission.getPermissions(this, LocationPermissionCallback(this), 1)
        }
        // The current readstate is passed in so the settings screen opens with it; the chosen
        // values return through request code 11.
        binding.tvQx.clickWithTrigger {
            val intent0 = Intent(this, JurisdictionActivity::class.java)
            intent0.putExtra("readstate", readstate)
            startActivityForResult(intent0, 11)
        }

        binding.tvZdy.clickWithTrigger {
            XPopup.Builder(this)
                .asCustom(ZdyDialog(this, ZdyResultCallback(this)))
                .show()
        }
        binding.ivZf.clickWithTrigger {
            if (shareswitch == "0") {
                shareswitch = "1"
                binding.ivZf.setImageResource(R.mipmap.fj_icon_kg)
            } else {
                shareswitch = "0"
                binding.ivZf.setImageResource(R.mipmap.fj_icon_gb)
            }

        }
        binding.tvContent.addTextChangedListener(ContentTextWatcher(binding))
        // max (9) is only the starting limit; add() later sets adapter.max to 4 or 1, depending on
        // the image mode.
        adapter = ChooseImageAdapter(
            this@PostActivity2,
            max,
            imageList,
            ImageAddAction(this),
            ImageDeleteAction(this),
            ImageMoveAction(this)
        )

        // Images are shown four per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        adpater = BqAdapter(list)

        adpater3 = BqAdapter(list33)
        adpater2 = BqAdapter(list2)

        // Each tag list gets its own FlexboxLayoutManager, because RecyclerView refuses a layout
        // manager that is already attached to another RecyclerView.
        val manager = FlexboxLayoutManager(this)

        manager.flexDirection = FlexDirection.ROW

        manager.flexWrap = FlexWrap.WRAP

        manager.justifyContent = JustifyContent.FLEX_START

        val manager1 = FlexboxLayoutManager(this)

        manager1.flexDirection = FlexDirection.ROW

        manager1.flexWrap = FlexWrap.WRAP

        manager1.justifyContent = JustifyContent.FLEX_START

        val manager2 = FlexboxLayoutManager(this)

        manager2.flexDirection = FlexDirection.ROW

        manager2.flexWrap = FlexWrap.WRAP

        manager2.justifyContent = JustifyContent.FLEX_START
        binding.rvList.layoutManager = manager
        binding.rvList2.layoutManager = manager1
        binding.rvList3.layoutManager = manager2

        binding.rvList.adapter = adpater
        binding.rvList2.adapter = adpater2
        binding.rvList3.adapter = adpater3

        // Tapping a selected tag unchecks it and sends it back: isZdy 0 goes to the preset list,
        // and any other value (1 or 2) goes to the custom list. The item is read from list33
        // before removeAt, so the order of these steps matters.
        adpater3.setOnItemClick { view, position ->
            list33[position].isCheck = 0
            if (list33[position].isZdy == 0) {
                list.add(list33[position])
                adpater.notifyDataSetChanged()
            } else {
                list2.add(list33[position])
                adpater2.notifyDataSetChanged()
            }

            list33.removeAt(position)
            adpater3.notifyDataSetChanged()

        }

        // Tapping a preset tag checks it and moves it into list33 with isZdy 0, so tapping it
        // again in list33 returns it to list.
        adpater.setOnItemClick { view, position ->
            list[position].isCheck = 1
            list[position].isZdy = 0
            list33.add(list[position])
            list.removeAt(position)
            adpater.notifyDataSetChanged()
            adpater3.notifyDataSetChanged()
        }

        // Same move for custom tags; isZdy 1 sends it back to list2 when it is deselected.
        adpater2.setOnItemClick { view, position ->
            list2[position].isCheck = 1
            list2[position].isZdy = 1
            list33.add(list2[position])
            list2.removeAt(position)
            adpater3.notifyDataSetChanged()
            adpater2.notifyDataSetChanged()
        }


        // Submitting needs non-blank text. A blank lat means no location was picked or restored,
        // so the app-wide location is used, with city taken from myCode.
        binding.tvFb.clickWithTrigger {
            content = binding.tvContent.text.toString()
            if (content.isBlank()) {
                "发布内容不能为空".toast()
                return@clickWithTrigger
            }

            if (lat.isBlank()) {
                lat = App.getInstance().myLat
                lng = App.getInstance().myLng
                city = App.getInstance().myCode
            }
            getNet()
        }
        // In edit mode the tag lists are requested only after the detail arrives (see
        // startObserve), so that already selected tags can be filtered out.
        if (article_id != 0) {
            vm.getDetail(
                "id" to article_id,
                "lat" to App.getInstance().myLat,
                "lng" to App.getInstance().myLng
            )
        } else {
            vm.getList2()
            vm.getList()
        }

    }

    /**
     * Builds the request from the current state and sends it through vm.getUpdata.
     */
    private fun getNet() {
        // Reset on every call so that a second submit does not add to the previous tag strings.
        tags_ids = ""
        tags_names = ""
        if (list33.size > 0) {
            var iid = ""
            var nname = ""

            // Only checked tags count. For example, tags 3 "a" and 7 "b" give "3,7," and "a,b,",
            // and the trailing comma is cut below; a single tag such as "5," has length 2, so it
            // passes the length check.
            for (ii in list33) {
                if (ii.isCheck == 1) iid = iid + ii.id + ","
                if (ii.isCheck == 1) nname = nname + ii.tag_name + ","
            }
            if (iid.length > 1) {
                tags_ids = iid.substring(0, iid.length - 1)
                tags_names = nname.substring(0, nname.length - 1)
            }
        }

        var url = ""
        // With URLs in imageUrl, images becomes them joined by commas. When imageUrl is empty,
        // images keeps its current value: the single uploaded URL, the restored detail value, or
        // "" after deleting the last image.
        if (imageUrl.size > 0) {
            for (i in imageUrl) {
                url = url + i + ","
            }
            images = url.substring(0, url.length - 1)
        }
        if (limit_users == "null") {
            limit_users = ""
        }
        // article_id is sent as "id"; 0 marks a new forward.
        vm.getUpdata(
            "content" to content,
            "id" to article_id,
            "lat" to lat,
            "tags_names" to tags_names,
            "limit_users" to limit_users,
            "address" to address,
            "readstate" to readstate,
            "share_id" to share_id,
            "tags_ids" to tags_ids,
            "images" to images,
            "img_type" to img_type,
            "city" to city,
            "hiddenswitch" to hiddenswitch,
            "shareswitch" to shareswitch,
            "province_code" to province_code,
            "lng" to lng
        )
    }

    override fun startObserve() {
        // The detail fills the form the same way the user's own input would, including the icon
        // mapping of the two switches.
        vm.getDetail.observe(this, StateResultObserver(ResultBuilder<DetailBean>().apply {
            setOnLoading { showLoading() }
            setOnSuccess {
                dismissLoading()
                it?.let { da ->
                    binding.tvContent.setText(da.content)
                    city = da.city
                    address = da.address
                    readstate = da.readstate
                    limit_users = da.limit_users
                    lat = da.lat
                    lng = da.lng
                    // The server's numeric switches are turned into the "0"/"1" strings that the
                    // toggle handlers compare against.
                    hiddenswitch = da.hiddenswitch.toString()

                    shareswitch = da.shareswitch.toString()

                    if (hiddenswitch == "1") {
                        binding.ivNm.setImageResource(R.mipmap.fj_icon_kg)
                    } else {
                        binding.ivNm.setImageResource(R.mipmap.fj_icon_gb)
                    }

                    if (shareswitch == "1") {
                        binding.ivZf.setImageResource(R.mipmap.fj_icon_kg)
                    } else {
                        binding.ivZf.setImageResource(R.mipmap.fj_icon_gb)
                    }

                    if (da.province_code.isNullOrBlank()) {
                        binding.tvWz.text = city + address
                    } else {
                        binding.tvWz.text = da.province_code + city + address
                    }

                    images = da.images
                    if (!images.isBlank()) {
                        // For img_type 2 the whole images string becomes one entry. Otherwise each
                        // comma-separated URL goes into both imageList and imageUrl at the same
                        // position, so delete() and getNet stay aligned; img_type then keeps its
                        // value of "1".
                        if (da.img_type == 2) {
                            img_type = "2"
                            imageList.clear()
                            val localMedia4 = LocalMedia()
                            localMedia4.realPath = images
                            imageList.add(localMedia4)
                        } else {
                            val imagesArr = images.split(",")
                            imageList.clear()
                            for (li in imagesArr) {
                                val localMedia4 = LocalMedia()
                                localMedia4.realPath = li
                                imageList.add(localMedia4)
                                imageUrl.add(li)
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }

                    // Ids and names are paired by position; a missing name becomes "", and an id
                    // that is not numeric makes toInt throw.
                    if (!da.tags_ids.isNullOrBlank()) {
                        val ctrIds = da.tags_ids.split(",")
                        val ctrIdsName = da.tags_names.split(",")

                        for ((i, ids) in ctrIds.withIndex()) {
                            list33.add(BqBean(ids.toInt(), ctrIdsName.getOrElse(i) { "" }, 1, 0, 1, 1))
                        }
                        adpater3.notifyDataSetChanged()
                    }

                    // Requested only now, after list33 is filled, so that both tag observers can
                    // leave out the tags that are already selected.
                    vm.getList2()
                    vm.getList()

                }
            }
            setOnError { code, msg ->
                dismissLoading();msg.toast()
            }
        }))

        // Second step for a new forward; it is called from the getUpdata success below.
        vm.getUpdata9.observe(this, StateResultObserver(ResultBuilder<Any>().apply {
            setOnLoading { showLoading() }
            setOnSuccess {
                dismissLoading()
                "转发成功".toast()
                finish()

            }
            setOnError { code, msg ->
                dismissLoading();msg.toast()
            }
        }))

        // For a new forward the loading state is kept, because getUpdata9 follows; only an edit
        // finishes here.
        vm.getUpdata.observe(this, StateResultObserver(ResultBuilder<Any>().apply {
            setOnLoading { showLoading() }
            setOnSuccess {
                if (article_id == 0) {
                    vm.getUpdata9()
                } else {
                    dismissLoading()
                    "编辑成功".toast()
                    finish()
                }

            }
            setOnError { code, msg ->
                dismissLoading();msg.toast()
            }
        }))

        // On success the custom tags are reloaded through getList, which rebuilds list2.
        vm.getZdy.observe(this, StateResultObserver(ResultBuilder<Any>().apply {
            setOnLoading { showLoading() }
            setOnSuccess {
                dismissLoading()
                vm.getList()

            }
            setOnError { code, msg -> dismissLoading();msg.toast() }
        }))

        // Rebuilds list from the preset tags. In edit mode with selected tags, matching ids are
        // left out and the selected copies get isZdy 0. For example, if list33 holds id 5 and the
        // response has 4, 5 and 6, then list becomes 4 and 6, and tag 5 returns to list once
        // deselected.
        vm.getList2.observe(this, StateResultObserver(ResultBuilder<ArrayList<BqBean>>().apply {
            setOnLoading { showLoading() }
            setOnSuccess {
                dismissLoading()
                it?.let { datas ->
                    list.clear()
                    if (article_id!=0){
                        if (list33.size>0) {
                            for (dd in datas) {
                                // tags already selected stay out of the list
                                val selected = list33.filter { xx -> xx.id == dd.id }
                                if (selected.isEmpty()) {
                                    list.add(dd)
                                } else {
                                    selected.forEach { xx -> xx.isZdy = 0 }
                                }
                            }
                        }else{
                            list.addAll(datas)
                        }
                    }else{
                        list.addAll(datas)
                    }
                    adpater.notifyDataSetChanged()
                }
            }
            setOnError { code, msg ->
                dismissLoading();msg.toast()
            }
        }))

        // Same as above for list2, but the matched selected copies get isZdy 2. If an id is in
        // both responses, whichever observer runs last sets its isZdy.
        vm.getList.observe(this, StateResultObserver(ResultBuilder<ArrayList<BqBean>>().apply {
            setOnLoading { showLoading() }
            setOnSuccess {
                dismissLoading()
                it?.let { datas ->
                    list2.clear()
                    if (article_id!=0){
                        if (list33.size>0) {
                            for (dd in datas) {
                                // tags already selected stay out of the list
                                val selected = list33.filter { xx -> xx.id == dd.id }
                                if (selected.isEmpty()) {
                                    list2.add(dd)
                                } else {
                                    selected.forEach { xx -> xx.isZdy = 2 }
                                }
                            }
                        }else{
                            list2.addAll(datas)
                        }
                    }else{
                        list2.addAll(datas)
                    }

                    adpater2.notifyDataSetChanged()
                }
            }
            setOnError { code, msg ->
                dismissLoading();msg.toast()
            }
        }))

    }

    /**
     * When multi-image mode already has images, the gallery opens again for the remaining slots:
     * imageNum 4 with 1 URL allows 3 more. Otherwise CheckDialog picks the mode first, where "1"
     * means a single image (limit 1) and anything else means several (limit 4).
     */
    fun add() {
        if (img_type == "1" && imageList.size > 0) {
            img_type = "1"
            adapter.max = 4
            MyPremission.getPermissions(this, object : PremissionCallBack {
                override fun onSuccess() {
                    PictureSelector.create(this@PostActivity2)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(imageNum - imageUrl.size)
                        .setSandboxFileEngine(SandboxFileEngine())
                        .isDisplayCamera(true)
                        .forResult(ResultListener(this@PostActivity2));
                }

            }, 0)
        } else {
            XPopup.Builder(this)
                .asCustom(CheckDialog(this) { result ->
                    if (result == "1") {
                        img_type = "2"
                        adapter.max = 1
                        MyPremission.getPermissions(this, SingleImagePermission(this), 0)
                    } else {
                        img_type = "1"
                        adapter.max = 4
                        MyPremission.getPermissions(this, MultiImagePermission(this), 0)
                    }
                })
                .show()
        }
    }

    /**
     * Upper limit on images in multi-image mode.
     */
    var imageNum = 4
    fun itemClick(
        position: Int,
        list: List<LocalMedia>
    ) {
    }

    /**
     * The entry at the same position is removed from imageUrl, so the two lists stay paired.
     * Clearing images once the grid is empty stops getNet from sending a stale URL.
     */
    fun delete(position: Int) {
        imageList.removeAt(position)

        adapter.notifyDataSetChanged()
        if (imageUrl.size > 0) imageUrl.removeAt(position)
        if (imageList.isEmpty()) images = ""

    }

    /**
     * Filled from the location result, the restored detail, or the app-wide fallback on submit.
     */
    var lat = ""
    var lng = ""
    var city = ""
    var city_code = ""

    /**
     * Single-image mode uploads only the first item and stores its URL directly in images.
     * dismissLoading is posted with runOnUiThread, so it runs on the main thread whatever thread
     * the callback arrives on.
     */
    fun upload2ossImageList(list: List<LocalMedia>) {
        showLoading()
        CosUtils.newInstance(this).putObjectMethod(
            list[0].realPath,
            object : OssBack {
                override fun onSuccess(url: String) {
                    images = url
                    runOnUiThread { dismissLoading() }

                }
            }
        )
    }

    /**
     * Uploads one item at a time; the next upload starts only from the previous one's success
     * callback, so URLs are appended in list order. For 3 items the indices run 0, 1, 2, and
     * loading is dismissed after index 2.
     */
    fun upload2ossImageList2(list: List<LocalMedia>, index: Int) {
        CosUtils.newInstance(this).putObjectMethod(
            list[index].realPath,
            object : OssBack {
                override fun onSuccess(url: String) {
                    imageUrl.add(url)
                    if (list.size - 1 == index) {
                        runOnUiThread { dismissLoading() }

                    } else {
                        upload2ossImageList2(list, index + 1)
                    }

                }
            }
        )
    }

    /**
     * Uploaded image URLs in multi-image mode, kept in the same order as imageList.
     */
    var imageUrl = ArrayList<String>()


}
