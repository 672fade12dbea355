/*
 * Composes a post from text, up to four photos or one video, a location, permission and switch
 * settings, and up to five selected BqBean entries, then submits it through PostViewModel. Three
 * BqAdapter lists share one flow: list is filled by getList2, list2 by getList, and list33 holds
 * the selected entries, with click handlers moving items between them. Picked media goes through
 * PictureSelector and is uploaded with CosUtils, and the returned URLs collect in imageUrl or
 * images until getNet joins every field into comma-separated request values for vm.getUpdata. A
 * non-zero "ids" extra puts the screen in edit mode, where getDetail must succeed before both
 * lists are requested, so already selected ids can be filtered out. After getUpdata succeeds, a
 * new post also runs getUpdata9 before the screen closes, while an edited post closes at once.
 */
package com.project.nduyuanyuzhou.ui.post

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.toast
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.BqBean
import com.project.nduyuanyuzhou.databinding.ActivityPostBinding
import com.project.nduyuanyuzhou.ui.dialog.CheckDialog
import com.project.nduyuanyuzhou.ui.dialog.ZdyDialog
import com.project.nduyuanyuzhou.ui.mine.LocationActivity
import com.project.nduyuanyuzhou.utils.GlideEngine
import com.project.nduyuanyuzhou.utils.MyPremission
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import selrevio.mybaseproject.net.OssBack
import selrevio.mybaseproject.net.PremissionCallBack

class PostActivity : BaseVMActivity<PostViewModel, ActivityPostBinding>() {
    /**
     * Zero means a new post. A non-zero value from the "ids" extra selects edit mode in initData,
     * is sent as "id" by getNet, and decides in startObserve whether getUpdata9 runs after saving.
     */
    var article_id = 0
    var count=0
    /**
     * Only the starting capacity given to ChooseImageAdapter; add() later overwrites adapter.max
     * with 4 for photos or 1 for video.
     */
    private val max = 9
    private lateinit var adapter: ChooseImageAdapter
    /**
     * adpater shows list, adpater2 shows list2 and adpater3 shows the selected list33; each click
     * handler must notify both the source and the target adapter after moving an item.
     */
    lateinit var adpater: BqAdapter
    lateinit var adpater2: BqAdapter
    lateinit var adpater3: BqAdapter
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text=" 发布帖子"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.tm)
            init()
        }
    }

    val TAG="FeedBackActivity"
    /**
     * Backs the media grid. Entries rebuilt from a loaded post only carry realPath set to the
     * stored remote string, while fresh picks carry the local and sandbox paths used for upload.
     */
    private val imageList= ArrayList<LocalMedia>()
    /**
     * list comes from getList2 and list2 from getList, both minus anything already in list33;
     * list33 is capped at five by the click handlers in initData.
     */
    var list=ArrayList<BqBean>()
    var list2=ArrayList<BqBean>()
    var list33=ArrayList<BqBean>()
    var limit_users=""
    var content=""
    var address=""
    var share_id=""
    var tags_ids=""//标签的id
    var tags_names=""//标签名字
    /**
     * hiddenswitch and shareswitch hold "0" or "1" and are flipped by ivNm and ivZf; "1" always
     * pairs with the fj_icon_kg image, both in the toggles and when a post is loaded.
     */
    var hiddenswitch="0"
    var shareswitch="0"
    /**
     * "1" means photos and "2" means a single video; add() switches between them and startObserve
     * restores it from the loaded post.
     */
    var img_type="1"
    /**
     * Sent as the media value: either the comma-joined photo URLs built in getNet, or the single
     * video URL written by upload2ossImageList, or the loaded post's value when nothing changed.
     */
    var images=""
    var province_code=""
    var readstate="1"
    var lat=""
    var lng=""
    var city=""
    var city_code=""
    /**
     * Photo cap used as a remaining count: with one URL already in imageUrl, the picker in add()
     * allows 4 - 1 = 3 more.
     */
    var imageNum=4
    /**
     * Uploaded photo URLs, in the order they were picked; filled by upload2ossImageList2 and, in
     * edit mode, seeded from the loaded post so getNet sends old and new photos together.
     */
    var imageUrl=ArrayList<String>()
    /**
     * Request 11 comes back from JurisdictionActivity and 12 from LocationActivity; a missing
     * string extra becomes the text "null" through toString() rather than an empty string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==11&&data!=null){
            // The permission screen returns readstate as an Int, defaulting to 1, which is kept as
            // a String like the other request values.
            readstate=data.getIntExtra("readstate",1).toString()
            limit_users=data.getStringExtra("limit_users").toString()
            Log.e("limit_users",limit_users)
        }
        if(requestCode==12&&data!=null){
            lat=data.getStringExtra("lat").toString()
            lng=data.getStringExtra("lng").toString()
            address=data.getStringExtra("address").toString()
            province_code=data.getStringExtra("province_code").toString()
            city=data.getStringExtra("city").toString()
            // Shows the three parts joined with no separator, e.g. province "A", city "B", address
            // "C" gives "ABC".
            binding.tvWz.text=province_code+city+address
        }
    }

    override fun initData() {
        article_id=intent.getIntExtra("ids",0)
        // Each tap flips hiddenswitch between "0" and "1" and swaps the icon to match.
        binding.ivNm.clickWithTrigger {
            if(hiddenswitch=="0"){
                hiddenswitch="1"
                binding.ivNm.setImageResource(R.mipmap.fj_icon_kg)
            }else{
                hiddenswitch="0"
                binding.ivNm.setImageResource(R.mipmap.fj_icon_gb)
            }
        }
        binding.llWz.clickWithTrigger {
            // The location screen is started only from the permission callback's onSuccess.
            MyPremission.getPermissions(this, object : PremissionCallBack {
                override fun onSuccess() {
                    //选择位置，结果在 onActivityResult 的 12 中处理
                    startActivityForResult(Intent(this@PostActivity, LocationActivity::class.java), 12)
                }
            }, 1)
        }
        binding.tvQx.clickWithTrigger {
            // Passes the current readstate and limit_users so the permission screen starts from
            // them; its answer arrives in onActivityResult under request 11.
            var intent=Intent(this,JurisdictionActivity::class.java).apply {
                putExtra("readstate",readstate)
                putExtra("limit_users",limit_users)
            }
            startActivityForResult(intent,11)
        }
        binding.tvZdy.clickWithTrigger {
            // ZdyDialog hands back the entered string, sent to vm.getZdy as "name"; on success the
            // getZdy observer reloads vm.getList, so the new entry shows up in list2.
            XPopup.Builder(this)
                .hasStatusBarShadow(true)
                .asCustom(ZdyDialog(this) { str ->
                    vm.getZdy("name" to str)
                })
                .show()
        }
        binding.ivZf.clickWithTrigger {
            if(shareswitch=="0"){
                shareswitch="1"
                binding.ivZf.setImageResource(R.mipmap.fj_icon_kg)
            }else{
                shareswitch="0"
                binding.ivZf.setImageResource(R.mipmap.fj_icon_gb)
            }
        }

        binding.tvContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over 500, e.g. twelve characters give "12/500".
                binding.tvNum.setText("${binding.tvContent.text?.length}/500")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // The adapter calls back into add() for the add cell and delete(position) for removal; the
        // move callback is forwarded to itemClick.
        adapter = ChooseImageAdapter(this, max, imageList, { add() }, { position -> delete(position) }) { fromPosition, toPosition ->
            itemClick(fromPosition, imageList)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        adpater = BqAdapter(list)
        adpater3 = BqAdapter(list33)
        adpater2 = BqAdapter(list2)

        // Three separate but identical flexbox managers are needed because a RecyclerView
        // LayoutManager can be attached to only one RecyclerView.
        var manager = FlexboxLayoutManager(this)
        //方向 主轴为水平方向，起点在左端。
        manager.setFlexDirection(FlexDirection.ROW)
        //是否换行 按正常方向换行
        manager.setFlexWrap(FlexWrap.WRAP)
        //主轴对齐 从起点开始排列
        manager.setJustifyContent(JustifyContent.FLEX_START)
        var manager2 = FlexboxLayoutManager(this)
        //方向 主轴为水平方向，起点在左端。
        manager2.setFlexDirection(FlexDirection.ROW)
        //是否换行 按正常方向换行
        manager2.setFlexWrap(FlexWrap.WRAP)
        //主轴对齐 从起点开始排列
        manager2.setJustifyContent(JustifyContent.FLEX_START)
        var manager3 = FlexboxLayoutManager(this)
        //方向 主轴为水平方向，起点在左端。
        manager3.setFlexDirection(FlexDirection.ROW)
        //是否换行 按正常方向换行
        manager3.setFlexWrap(FlexWrap.WRAP)
        //主轴对齐 从起点开始排列
        manager3.setJustifyContent(JustifyContent.FLEX_START)


        binding.rvList.layoutManager =manager
        binding.rvList2.layoutManager=manager2
        binding.rvList3.layoutManager=manager3
        binding.rvList.adapter = adpater
        binding.rvList2.adapter = adpater2
        binding.rvList3.adapter = adpater3

        // Deselecting clears isCheck and returns the entry to list when isZdy is 0, else to list2;
        // the add has to happen before removeAt(i), since i indexes list33.
        adpater3.setOnItemClick { view, i ->
            list33[i].isCheck=0
            if(list33[i].isZdy==0){
                list.add(list33[i])
                adpater.notifyDataSetChanged()
            }else{
                list2.add(list33[i])
                adpater2.notifyDataSetChanged()
            }

            list33.removeAt(i)
            adpater3.notifyDataSetChanged()
        }

        // Moves an entry from list into list33 only while fewer than five are selected, marking
        // isCheck 1 and isZdy 0 so deselection sends it back here; with five already selected it
        // only shows a toast.
        adpater.setOnItemClick { view, i ->
            if(list33.size<5) {
                list[i].isCheck = 1
                list[i].isZdy = 0
                list33.add(list[i])
                list.removeAt(i)
            }else{
                toast("最多只能5个")
            }
            adpater.notifyDataSetChanged()
            adpater3.notifyDataSetChanged()

        }
        // Same as the list handler but for list2, marking isZdy 1 so a later deselection returns
        // the entry to list2.
        adpater2.setOnItemClick { view, i ->
            if(list33.size<5) {
                list2[i].isCheck = 1
                list2[i].isZdy = 1
                list33.add(list2[i])
                list2.removeAt(i)
                adpater3.notifyDataSetChanged()
                adpater2.notifyDataSetChanged()
            }else{
                toast("最多只能5个")
            }
        }

        // Publishing needs non-blank text. When no location was picked (lat blank), lat and lng
        // fall back to the App instance's position and city to App.instance.myCode.
        binding.tvFb.clickWithTrigger {
            content= binding.tvContent.text.toString()
            if(content.isBlank()){
                toast("发布内容不能为空")
                return@clickWithTrigger
            }
            if(lat.isBlank()){
                lat=App.instance.myLat
                lng=App.instance.myLng
                city=App.instance.myCode
            }
            getNet()
        }
        // Edit mode returns early: the two list requests are issued from getDetail's success
        // instead, after list33 holds the post's selections, so those ids can be left out of list
        // and list2.
        if (article_id!=0){//编辑帖子
            vm.getDetail("id" to article_id,"lat" to App.instance.myLat,"lng" to App.instance.myLng)
            return
        }
        vm.getList2()
        vm.getList()
    }

    private fun getNet() {
        // Reset on every call so a second publish does not keep values from the first.
        tags_ids=""
        tags_names=""
        // Joins the ids and names of checked entries, e.g. ids 3 and 7 named "a" and "b" build
        // "3,7," and "a,b,", which are trimmed to "3,7" and "a,b".
        if (list33.size>0) {
            var str=""
            var str2=""
            for (i in list33){
                if(i.isCheck==1){
                    str=str+i.id+","
                    str2=str2+i.tag_name+","
                }
            }
            // str is still empty when no entry is checked, and the trim runs only when something
            // was appended.
            if(str.length>1){
                var res=str.substring(0,str.length-1)
                tags_ids=res
                var res2=str2.substring(0,str2.length-1)
                tags_names=res2
            }
        }
        // With uploaded URLs they are joined the same way; with no media at all images is cleared;
        // otherwise images keeps its current value, such as a video URL or the loaded post's
        // string.
        if(imageUrl.size>0){
            var path=""
            for (i in imageUrl){
                path=path+i+","
            }
            var res=path.substring(0,path.length-1)
            images=res
        }else if(imageList.isEmpty()){
            images=""
        }
        // Every field goes out in one request; "id" is 0 for a new post.
        vm.getUpdata("content" to content,"lat" to lat,"id" to article_id,"tags_names" to tags_names
        ,"limit_users" to limit_users,"address" to address,"readstate" to readstate,"share_id" to share_id
        ,"tags_ids" to tags_ids,"images" to images,"img_type" to img_type,"city" to city
        ,"hiddenswitch" to hiddenswitch,"shareswitch" to shareswitch,"province_code" to province_code
        ,"lng" to lng)
    }

    override fun startObserve() {
        // Loading a post for editing fills list33, the text, the location and switch fields, and
        // the media grid, then requests both lists.
        vm.getDetail.observeState(this) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    //处理标签
                    if(!it.tags_ids.isNullOrBlank()){
                        // Expects tags_ids and tags_names to hold the same count of
                        // comma-separated entries, paired by index, and numeric ids, since each id
                        // goes through toInt().
                        var res=it.tags_ids.split(",")
                        var res2=it.tags_names.split(",")
                        for (i in 0 until res.size){
                            list33.add(BqBean(res[i].toInt(),res2[i],1,0,1,1))
                        }
                        adpater3.notifyDataSetChanged()
                    }
                    // Requested only after list33 is filled, so the getList2 and getList observers
                    // can drop ids that are already selected.
                    vm.getList2()
                    vm.getList()
                    binding.tvContent.setText(it.content)
                    city=it.city
                    address=it.address
                    readstate=it.readstate.toString()
                    limit_users=it.limit_users
                    lat=it.lat
                    lng=it.lng
                    hiddenswitch=it.hiddenswitch.toString()
                    shareswitch=it.shareswitch.toString()

                    // Brings both switch icons in line with the loaded "0" or "1" values.
                    if(hiddenswitch=="1"){
                        binding.ivNm.setImageResource(R.mipmap.fj_icon_kg)
                    }else{
                        binding.ivNm.setImageResource(R.mipmap.fj_icon_gb)
                    }
                    if(shareswitch=="1"){
                        binding.ivZf.setImageResource(R.mipmap.fj_icon_kg)
                    }else{
                        binding.ivZf.setImageResource(R.mipmap.fj_icon_gb)
                    }
                    // Without province_code the location label shows only city plus address.
                    if(it.province_code.isNullOrBlank()) {
                        binding.tvWz.setText(city+address)
                    }else{
                        binding.tvWz.setText(it.province_code+city+address)
                    }
                    //处理图片
                    images=it.images
                    img_type=it.img_type.toString()
                    // For img_type 2 the whole string is one video entry; otherwise each
                    // comma-separated part becomes a grid item and also goes into imageUrl as
                    // already uploaded, so getNet re-sends it and add() counts it against
                    // imageNum.
                    if(images.isNotBlank()){
                        if(it.img_type==2){
                            imageList.clear()
                            var localMedia=LocalMedia()
                            localMedia.realPath=images
                            imageList.add(localMedia)
                        }else{
                            var res=images.split(",")
                            imageList.clear()
                            for (i in res){
                                var localMedia=LocalMedia()
                                localMedia.realPath=i
                                imageUrl.add(i)
                                imageList.add(localMedia)
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }

                }
            }
            onError = { code, msg  ->
                dismissLoading()
                toast(msg)
            }
        }
        // A new post chains getUpdata9 and leaves the loading indicator up until that call ends;
        // an edited post ends here with a toast and finish().
        vm.getUpdata.observeState(this) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                if(article_id==0){
                    vm.getUpdata9()
                }else{
                    dismissLoading()
                    toast("发布成功")
                    finish()
                }
            }
            onError = { code, msg  ->
                dismissLoading()
                toast(msg)
            }
        }
        // onLoading is empty, so the indicator shown for getUpdata stays on without being shown
        // again.
        vm.getUpdata9.observeState(this) {
            onLoading = {
            }
            onSuccess = {
                dismissLoading()
                toast("发布成功")
                finish()
            }
            onError = { code, msg  ->
                dismissLoading()
                toast(msg)
            }
        }
        // After adding an entry through ZdyDialog, only list2's source is reloaded.
        vm.getZdy.observeState(this) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                vm.getList()
            }
            onError = { code, msg  ->
                dismissLoading()
                toast(msg)
            }
        }
        // Replaces list with the response; in edit mode it removes entries whose id is already in
        // list33. The loop walks the response it, not list, so removing from list does not disturb
        // the iteration.
        vm.getList2.observeState(this) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    list.clear()
                    list.addAll(it)
                    if(article_id!=0&&list33.size>0){
                        for (i in it){
                            for (j in list33){
                                if(i.id==j.id){
                                    list.remove(i)
                                }
                            }
                        }
                    }
                    adpater.notifyDataSetChanged()
                }
            }
            onError = { code, msg  ->
                dismissLoading()
                toast(msg)
            }
        }
        // Same as getList2 but filters whenever list33 is non-empty, so entries selected before a
        // reload triggered by getZdy stay out of list2.
        vm.getList.observeState(this) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    list2.clear()
                    list2.addAll(it)
                    if(list33.size>0){
                        for (i in it){
                            for (j in list33){
                                if(i.id==j.id){
                                    list2.remove(i)
                                }
                            }
                        }
                    }
                    adpater2.notifyDataSetChanged()
                }
            }
            onError = { code, msg  ->
                dismissLoading()
                toast(msg)
            }
        }
    }
    /**
     * With photos already chosen, the image picker opens directly for the remaining slots and
     * appends to them; otherwise CheckDialog asks first, where "1" starts a single video pick and
     * any other answer starts a fresh photo pick of up to four.
     */
    private fun add(){
        if(img_type=="1"&&imageList.size>0){//只可加照片
            img_type="1"
            adapter.max=4
            MyPremission.getPermissions(this, object : PremissionCallBack {
                override fun onSuccess() {
                    PictureSelector.create(this@PostActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(imageNum-imageUrl.size)
                        .setSandboxFileEngine(UriToFileTransformEngine { context, srcPath, mineType, call ->
                            //将相册文件复制到沙盒路径
                            call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                        })
                        .isDisplayCamera(true)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                result?.let {
                                    // New picks are appended to the grid, but only this batch is
                                    // uploaded, starting at its index 0.
                                    imageList.addAll(it)
                                    adapter.notifyDataSetChanged()
                                    showLoading()
                                    upload2ossImageList2(it, 0)
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                }
            }, 0)
        }else{
            XPopup.Builder(this)
                .asCustom(CheckDialog(this){
                    if(it=="1"){
                        img_type="2"
                        // The grid allows one item while a video is chosen.
                        adapter.max=1
                        MyPremission.getPermissions(this, object : PremissionCallBack {
                            override fun onSuccess() {
                                PictureSelector.create(this@PostActivity)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .isPreviewVideo(true)
                                    .setRecordVideoMaxSecond(10)
                                    .setSandboxFileEngine(UriToFileTransformEngine { context, srcPath, mineType, call ->
                                        //将相册文件复制到沙盒路径
                                        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                                    })
                                    .isDisplayCamera(true)
                                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                                        override fun onResult(result: ArrayList<LocalMedia>?) {
                                            result?.let {
                                                // A video replaces whatever was in the grid, and
                                                // only its realPath is uploaded.
                                                imageList.clear()
                                                imageList.addAll(it)
                                                adapter.notifyDataSetChanged()
                                                upload2ossImageList(it)
                                            }
                                        }

                                        override fun onCancel() {
                                        }
                                    })
                            }
                        }, 0)
                    }else{
                        // Photo mode started from the dialog replaces the grid contents with the
                        // new picks before uploading them from index 0.
                        img_type="1"
                        adapter.max=4
                        MyPremission.getPermissions(this, object : PremissionCallBack {
                            override fun onSuccess() {
                                PictureSelector.create(this@PostActivity)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(4)
                                    .setSandboxFileEngine(UriToFileTransformEngine { context, srcPath, mineType, call ->
                                        //将相册文件复制到沙盒路径
                                        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                                    })
                                    .isDisplayCamera(true)
                                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                                        override fun onResult(result: ArrayList<LocalMedia>?) {
                                            result?.let {
                                                imageList.clear()
                                                imageList.addAll(it)
                                                adapter.notifyDataSetChanged()
                                                showLoading()
                                                upload2ossImageList2(it, 0)
                                            }
                                        }

                                        override fun onCancel() {
                                        }
                                    })
                            }
                        }, 0)
                    }
                })
                .show()
        }
    }
    /**
     * Removes the grid item and, if any URLs exist, the URL at the same index, which relies on
     * imageUrl keeping the same order as imageList.
     */
    private fun delete(position: Int) {
        imageList.removeAt(position)
        adapter.notifyDataSetChanged()
        if(imageUrl.size>0){
            imageUrl.removeAt(position)
        }
    }


    //上传第一个文件，回调在子线程
    private fun upload2ossImageList(list: List<LocalMedia>) {
        // Loading stays shown until the upload callback posts dismissLoading back to the main
        // thread; images is written directly from the callback.
        showLoading()
        var path=list[0].realPath

        CosUtils.newInstance(this).putObjectMethod(
            path,object :
                OssBack {
                override fun onSuccess(url: String) {
                    images=url
                    runOnUiThread{
                        dismissLoading()
                    }
                }
            }

        )
    }

    //循环上传
    private fun upload2ossImageList2(list: List<LocalMedia>, position: Int) {
        // Uploads one item per call and starts the next only from the previous success, so
        // imageUrl keeps the pick order; the sandbox copies it uses come from the
        // setSandboxFileEngine set up in add().
        var path=list[position].realPath
        if(Build.VERSION.SDK_INT>=29){//Android 10 及以上使用沙盒路径
            path=list[position].sandboxPath
        }
        Log.e("upload2ossImageList2",path)
        CosUtils.newInstance(this).putObjectMethod(
            path,object :
                OssBack {
                override fun onSuccess(url: String) {
                    imageUrl.add(url)
                    // Recursion stops at the last index, e.g. for three items positions 0, 1 and 2
                    // upload, and at 2 size - 1 equals position, so loading is dismissed on the
                    // main thread.
                    if(list.size-1!=position) {
                        upload2ossImageList2(list, position + 1)
                    }else{
                        runOnUiThread{
                            dismissLoading()
                        }
                    }
                }
            }

        )
    }

    private fun itemClick(position: Int, list: MutableList<LocalMedia>) {

    }
}
