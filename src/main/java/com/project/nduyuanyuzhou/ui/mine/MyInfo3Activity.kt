/*
 * Shows and edits a user's profile photos, free-text answers, personality tags and a three-way
 * cohabitation choice, starting from the MyBean passed in the launching intent. initData fills the
 * views from that bean, computes a completeness score and then asks the view model for the tag
 * list, whose observer marks the tags already named in the bean. Tapping one of seven photo slots
 * runs a permission check, a single-image picker and an upload, and the resulting URL is kept in
 * that slot's field until a submit. Two submit buttons send separate update requests, and a
 * successful update posts an "Edit" bus event and closes the screen.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.load
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.toast
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.MyBean
import com.project.nduyuanyuzhou.bean.XgBean
import com.project.nduyuanyuzhou.databinding.ActivityMyInfo3Binding
import com.project.nduyuanyuzhou.ui.mine.adapter.XgAdapter
import com.project.nduyuanyuzhou.utils.GlideEngine
import com.project.nduyuanyuzhou.utils.MyPremission
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import selrevio.mybaseproject.net.OssBack
import selrevio.mybaseproject.net.PremissionCallBack

class MyInfo3Activity : BaseVMActivity<MyInfo3ViewModel, ActivityMyInfo3Binding>() {

    /**
     * Each of these seven fields holds the URL for one photo slot, either copied from the bean in
     * setData or set by scImage after an upload; an empty string means the slot has no image and
     * is sent as empty on submit.
     */
    var family_image:String = ""
    var bio_image:String = ""
    var except_image:String = ""
    var emotion_image:String = ""
    var friend_talk_img:String = ""
    var love_see_img:String = ""
    var worth_see_img:String = ""

    /**
     * Assigned in initData and also used by the getTz observer when the tag list arrives.
     */
    lateinit var adapter: XgAdapter

    var bean: MyBean? = null
    /**
     * Tag entries shown in rvXg; isCheck is 1 for a selected tag and 0 otherwise, and only the
     * getTz observer adds entries.
     */
    var list =ArrayList<XgBean>()
    /**
     * Current cohabitation choice, 1 for tvYf, 2 for tvWf, 3 for tvBm; it stays 1 unless the bean
     * or a tap sets another value.
     */
    var is_nonmarital_cohabitation = 1

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "个人资料"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentBar().init()
    }

    /**
     * Uploads the file at path and, on success, stores the returned URL in the field that matches
     * the slot index passed as userId, then shows it in that slot's view. Slots: 0 bio_image/ivZw,
     * 1 family_image/ivJt, 2 except_image/ivLyb, 3 emotion_image/ivQg, 4 friend_talk_img/ivJyx, 5
     * love_see_img/ivLag, 6 worth_see_img/ivJzg.
     */
    fun scImage(path: String, userId: Int){
        //上传图片
        CosUtils.newInstance(this).putObjectMethod(path, object : OssBack {
            override fun onSuccess(url:String) {
                // The field and view updates are posted to the main thread because view calls must
                // run there.
                ThreadUtils.runOnUiThread {
                    // Ends the loading state that add() started before the upload.
                    dismissLoading()
                    // An index outside 0 to 6 matches no branch, so the URL is dropped after the
                    // loading indicator is dismissed.
                    when (userId) {
                        0 -> {
                            bio_image = url
                            binding.ivZw.load(url)
                        }
                        1 -> {
                            family_image = url
                            binding.ivJt.load(url)
                        }
                        2 -> {
                            except_image = url
                            binding.ivLyb.load(url)
                        }
                        3 -> {
                            emotion_image = url
                            binding.ivQg.load(url)
                        }
                        4 -> {
                            friend_talk_img = url
                            binding.ivJyx.load(url)
                        }
                        5 -> {
                            love_see_img = url
                            binding.ivLag.load(url)
                        }
                        6 -> {
                            worth_see_img = url
                            binding.ivJzg.load(url)
                        }
                    }

                }
            }
        })

    }

    suspend fun getNet() {

    }

    override fun initData() {
        // The cast is to a non-null type, so a launch without a "bean" extra throws here.
        bean = intent.getSerializableExtra("bean") as MyBean

        // setData runs before vm.getTz() so that nature12 already holds the bean's tags when the
        // tag list arrives and the observer marks them.
        setData(bean)

        vm.getTz()

        // Row direction with wrapping lets the tags flow onto new lines like text, starting at the
        // left edge.
        val layoutManager1 = FlexboxLayoutManager(this)
        layoutManager1.flexDirection = FlexDirection.ROW
        layoutManager1.flexWrap = FlexWrap.WRAP
        layoutManager1.justifyContent = JustifyContent.FLEX_START
        adapter = XgAdapter(list)
        binding.rvXg.layoutManager = layoutManager1
        binding.rvXg.adapter = adapter

        // Toggles the tapped tag: 0 becomes 1, and any other value becomes 0; notifyDataSetChanged
        // then redraws every tag so the new check state is shown.
        adapter.setOnItemClick { v, i ->
            if (list[i].isCheck == 0) {
                list[i].isCheck = 1
            } else {
                list[i].isCheck = 0
            }
            adapter.notifyDataSetChanged()
        }

        // The three options act as a single choice: the tapped one gets bg_16l and white text, the
        // other two get bg_16f5 and #666666 text. setData applies the same styling, so the two
        // places need to stay matching.
        binding.tvYf.clickWithTrigger {
            is_nonmarital_cohabitation = 1
            binding.tvYf.setBackgroundResource(R.drawable.bg_16l)
            binding.tvWf.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvBm.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvYf.setTextColor(Color.parseColor("#ffffff"))
            binding.tvWf.setTextColor(Color.parseColor("#666666"))
            binding.tvBm.setTextColor(Color.parseColor("#666666"))
        }
        binding.tvWf.clickWithTrigger {
            is_nonmarital_cohabitation = 2
            binding.tvWf.setBackgroundResource(R.drawable.bg_16l)
            binding.tvYf.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvBm.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvWf.setTextColor(Color.parseColor("#ffffff"))
            binding.tvYf.setTextColor(Color.parseColor("#666666"))
            binding.tvBm.setTextColor(Color.parseColor("#666666"))
        }
        binding.tvBm.clickWithTrigger {
            is_nonmarital_cohabitation = 3
            binding.tvBm.setBackgroundResource(R.drawable.bg_16l)
            binding.tvWf.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvYf.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvBm.setTextColor(Color.parseColor("#ffffff"))
            binding.tvWf.setTextColor(Color.parseColor("#666666"))
            binding.tvYf.setTextColor(Color.parseColor("#666666"))
        }

        // Each photo slot passes its own index to add(); the same index later picks the field in
        // scImage.
        binding.ivZw.clickWithTrigger {
            add(0)
        }

        binding.ivJt.clickWithTrigger {
            add(1)

        }

        binding.ivLyb.clickWithTrigger {
            add(2)
        }

        binding.ivQg.clickWithTrigger {
            add(3)
        }

        binding.ivJyx.clickWithTrigger {
            add(4)
        }

        binding.ivLag.clickWithTrigger {
            add(5)
        }

        binding.ivJzg.clickWithTrigger {
            add(6)
        }

        // Submits the photo page as "type" 3. Only love_see_img and except_image are required,
        // checked in that order, so a missing love_see_img is reported first; the other slots may
        // be sent empty.
        binding.tvNext2.clickWithTrigger{
            if (love_see_img.isNullOrBlank()) {
                toast("请上传一张在这段感情中有过最难忘的时刻照片哦~")
                return@clickWithTrigger
            }
            if (except_image.isNullOrBlank()) {
                toast("请上传一张自拍留影照片哦~")
                return@clickWithTrigger
            }


            vm.updata(
                mapOf(
                    "type" to "3",
                    "is_nonmarital_cohabitation" to "$is_nonmarital_cohabitation",
                    "nature" to list.filter { it.isCheck == 1 }.joinToString(",") { it.info },
                    "bio_img" to bio_image,
                    "emotion_image" to emotion_image,
                    "except_image" to except_image,
                    "family_image" to family_image,
                    "love_see_img" to love_see_img,
                    "friend_talk_img" to friend_talk_img,
                    "worth_see_img" to worth_see_img
                )
            )
        }
        // Submits the text page as "type" 4, sending whatever the seven text views hold, with no
        // checks, including empty text.
        binding.tvNext.clickWithTrigger{
            vm.updata(
                mapOf(
                    "type" to "4",
                    "bio" to binding.tvBio.text.toString(),
                    "emotion" to binding.tvEmotion.text.toString(),
                    "family" to binding.tvFamily.text.toString(),
                    "except" to binding.tvExcept.text.toString(),
                    "love_see" to binding.loveSee.text.toString(),
                    "friend_talk" to binding.friendTalk.text.toString(),
                    "worth_see" to binding.worthSee.text.toString()
                )
            )
        }
    }

    /**
     * Asks for permissions, then opens a picker for one image with a camera tile, and uploads the
     * chosen file into the slot given by index. The picker is only opened once the permission
     * callback reports success.
     */
    private fun add(index: Int) {
        MyPremission.getPermissions(this,object : PremissionCallBack{
            override fun onSuccess() {
                PictureSelector.create(this@MyInfo3Activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)// 最大图片选择数量
                    .isDisplayCamera(true)
                    .setSandboxFileEngine(object : UriToFileTransformEngine {
                        // Copies the picked file into the app's sandbox and hands back the copy's
                        // path keyed by the source path.
                        override fun onUriToFileAsyncTransform(
                            context: Context?,
                            srcPath: String?,
                            mineType: String?,
                            call: OnKeyValueResultCallbackListener?
                        ) {
                            // 将选中的文件复制到沙盒目录
                            call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                        }
                    })
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // A null or empty result, or a cancel, does nothing, so no loading
                            // indicator is shown and the slot keeps its current image.
                            if (!result.isNullOrEmpty()) {
                                showLoading()
                                scImage(result[0].availablePath, index)
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }
        }, 0)
    }

    /**
     * Computes a profile completeness score for barWithNumber: it starts at 12 and adds 2 for each
     * filled field checked below. Example: a bean with only nickname and mobile filled gives 12 +
     * 2 + 2 = 16. With every check passing the score is 12 + 42 × 2 = 96. Each check sits in its
     * own try, so a throw in one check only loses that check's points.
     */
    private fun setJd(it: MyBean) {
        var ff=12
        try {
            // A blank avatar keeps the score at 12, which is the starting value, so this branch
            // changes nothing; a filled avatar adds 2.
            if (it.avatar.isNullOrBlank()){
                ff=12
            }else{
                ff=ff+2
            }
        }catch (e:Exception){

        }

        try {
            if (!it.nickname.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }

        try {
            if (!it.truename.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }

        try {
            if (!it.mobile.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try {
            if (!it.annual_income.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try {
            if (!it.native_place.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try {
            if (!it.now_place.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }

        try{
            if (!it.country.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }

        try{
            if (!it.animal.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.constellation.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.age.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.birthday.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.height.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.weight.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.cover.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }

        try{
            if (!it.marriage.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }

        try{
            // This counts as a single check worth 2: a non-blank family_book scores, and otherwise
            // a non-blank divorce_certificate scores instead; both filled still add only 2.
            if (it.family_book.isNullOrBlank()){
                 if(!it.divorce_certificate.isNullOrBlank()){
                     ff=ff+2
                 }
            }else{
                ff=ff+2
            }
        }catch (e:Exception){

        }

        try{
            if (!it.school_record.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }

        try{
            if (!it.school.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }

        try{
            if (!it.school_certificate.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }

        try{
            if (!it.house_certificate.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }

        try{
            if (!it.car_certificate.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.occupation.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.work_unit.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.bio.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.family.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.emotion.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.except.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.friend_talk.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.worth_see.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.except_image.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.bio_img.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.emotion_image.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.family_image.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.love_see_img.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.friend_talk_img.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.worth_see_img.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.nature.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }
        try{
            if (!it.children.isNullOrBlank()){
                ff=ff+2
            }
        }catch (e:Exception){

        }

        try{
            // The value is converted to a number; if the conversion throws, the catch leaves the
            // score unchanged, and a price of 0 or below adds nothing.
            if (it.min_bridge_price.toDouble()>0){
                ff=ff+2
            }
        }catch (e:Exception){

        }

        try{
            if (it.max_bridge_price.toDouble()>0){
                ff=ff+2
            }
        }catch (e:Exception){

        }

        // Any list of one to three tags adds 2, and an empty list or one with more than three adds
        // nothing. Tags enter list only in the getTz observer, and initData calls this through
        // setData before vm.getTz() is requested.
        try{
            if (list.size==1){
                ff=ff+2
            }else if(list.size==2){
                ff=ff+2
            }else if(list.size==3){
                ff=ff+2
            }
        }catch (e:Exception){

        }


        // The final score goes to barWithNumber; recomputing it after later edits would need
        // another call here.
        binding.barWithNumber.setProgress(ff)
    }

    override fun startObserve() {
        // Closes this screen whenever any "Edit" event is posted, including the one this screen
        // posts after its own successful update.
        LiveEventBus.get("Edit", Boolean::class.java).observe(this) {
            finish()
        }

        vm.getData.observeState(this) {
            onLoading {
            }
            // On failure this dismisses loading, requests the tag list again and shows the
            // message.
            onError { _, msg ->
                dismissLoading()
                vm.getTz()
                toast(msg)
            }
            onSuccess {
                dismissLoading()
            }
        }

        // Tracks the update request sent by both submit buttons; the loading indicator is shown
        // only for this request.
        vm.getUpdata.observeState(this) {
            onLoading {
                showLoading()
            }
            onError { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess {
                dismissLoading()
                // Posting "Edit" lets other screens that observe it react to the saved profile
                // before this one finishes.
                LiveEventBus.get<Boolean>("Edit").post(true)
                finish()
            }
        }

        vm.getTz.observeState(this) {
            onLoading {
            }
            onError { _, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess {
                dismissLoading()
                // Adds each returned string to list as an unchecked tag, then checks each tag
                // whose info exactly matches one of the comma-separated entries in nature12.
                // Example: nature12 "a,b" with tags a and c checks only a. This step does not
                // clear list first.
                it?.let {
                    for (s in it.list){
                        list.add(XgBean(s,0))
                    }
                    if (!nature12.isNullOrBlank()){
                        val natures = nature12.split(",")
                        for (b in list){
                            for (s in natures){
                                if (b.info==s){
                                    b.isCheck=1
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                }

            }
        }

    }


    /**
     * Comma-separated tag names copied from the bean by setData, used only to preselect tags when
     * the tag list arrives; an empty value preselects nothing.
     */
    var nature12 = ""

    /**
     * A null bean leaves every view and field at its default. Otherwise this scores the bean,
     * fills the seven text views and copies each non-null image URL into its field, so a null URL
     * leaves the field as "".
     */
    private fun setData(it: MyBean?) {
        it?.let {
            setJd(it)
            binding.tvBio.setText(it.bio)
            binding.tvFamily.setText(it.family)
            binding.tvEmotion.setText(it.emotion)
            binding.tvExcept.setText(it.except)
            binding.friendTalk.setText(it.friend_talk)
            binding.worthSee.setText(it.worth_see)
            binding.loveSee.setText(it.love_see)
            if (it.except_image != null) {
                except_image = it.except_image
            }
            if (it.bio_img != null) {
                bio_image = it.bio_img
            }
            if (it.emotion_image != null) {
                emotion_image = it.emotion_image
            }
            if (it.family_image != null) {
                family_image = it.family_image
            }
            if (it.love_see_img != null) {
                love_see_img = it.love_see_img
            }
            if (it.friend_talk_img != null) {
                friend_talk_img = it.friend_talk_img
            }
            if (it.worth_see_img != null) {
                worth_see_img = it.worth_see_img
            }
            // Each slot view is loaded with the bean's URL together with R.mipmap.my_icon_xj,
            // using the same slot-to-view pairing as scImage.
            binding.ivJzg.load(it.worth_see_img, R.mipmap.my_icon_xj)
            binding.ivLag.load(it.love_see_img, R.mipmap.my_icon_xj)
            binding.ivQg.load(it.emotion_image, R.mipmap.my_icon_xj)
            binding.ivJyx.load(it.friend_talk_img, R.mipmap.my_icon_xj)
            binding.ivLyb.load(it.except_image, R.mipmap.my_icon_xj)
            binding.ivJt.load(it.family_image, R.mipmap.my_icon_xj)
            binding.ivZw.load(it.bio_img, R.mipmap.my_icon_xj)

            // Applies the bean's choice with the same styling as the taps in initData; a value
            // other than 1, 2 or 3 leaves the field at 1 and the views as the layout set them.
            when (it.is_nonmarital_cohabitation) {
                1 -> {
                    is_nonmarital_cohabitation = 1
                    binding.tvYf.setBackgroundResource(R.drawable.bg_16l)
                    binding.tvWf.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvBm.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvYf.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvWf.setTextColor(Color.parseColor("#666666"))
                    binding.tvBm.setTextColor(Color.parseColor("#666666"))
                }
                2 -> {
                    is_nonmarital_cohabitation = 2
                    binding.tvWf.setBackgroundResource(R.drawable.bg_16l)
                    binding.tvYf.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvBm.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvWf.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvYf.setTextColor(Color.parseColor("#666666"))
                    binding.tvBm.setTextColor(Color.parseColor("#666666"))
                }
                3 -> {
                    is_nonmarital_cohabitation = 3
                    binding.tvBm.setBackgroundResource(R.drawable.bg_16l)
                    binding.tvWf.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvYf.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvBm.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvWf.setTextColor(Color.parseColor("#666666"))
                    binding.tvYf.setTextColor(Color.parseColor("#666666"))
                }
            }

            // If this assignment throws, nature12 stays empty and no tags are preselected.
            try {
                nature12=it.nature
            }catch (e:Exception){

            }
        }
    }

}
