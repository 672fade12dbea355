/*
 * Shows the signed-in user's basic profile and lets them edit and resubmit it. initData asks vm
 * for the profile and for four option lists, parses the region tree from assets in a background
 * coroutine, builds the cover grid and wires each field's tap to a picker. startObserve writes the
 * answers into the views and option lists and computes a completion score with setJd. Picked
 * images are uploaded through CosUtils, and the returned URLs are kept in avatar or imageList. On
 * submit the visible texts are read back, blank ones are dropped, and the rest go to vm.getUpdata,
 * whose success normally closes the screen.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.ext.util.hideSoftInput
import com.dorromex.libs.utils.toast
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.XPopup
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.JsonBean
import com.project.nduyuanyuzhou.bean.MyBean
import com.project.nduyuanyuzhou.databinding.ActivityMyInfo1Binding
import com.project.nduyuanyuzhou.ui.dialog.TsDialog3
import com.project.nduyuanyuzhou.ui.post.ChooseImageAdapter
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.GlideEngine
import com.project.nduyuanyuzhou.utils.ImageUtils
import com.project.nduyuanyuzhou.utils.MyPremission
import com.project.nduyuanyuzhou.utils.TimeCallBack
import com.project.nduyuanyuzhou.utils.TimeCheckUtils
import com.project.nduyuanyuzhou.utils.imageutils.OtherImage
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import selrevio.mybaseproject.net.ImageHelper
import selrevio.mybaseproject.net.OssBack
import selrevio.mybaseproject.net.PremissionCallBack
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
* 修改个人资料
* 基本信息
* */
class MyInfo1Activity : BaseVMActivity<MyInfo1ViewModel, ActivityMyInfo1Binding>(){

    /**
     * Created in initData and read by delete, scImage2 and add2, so those must not run before
     * initData or the lateinit access throws.
     */
    private lateinit var adapter: ChooseImageAdapter
    var bean:MyBean?=null
    /**
     * Created in initData and handed to ImageHelper.init before any picker can open.
     */
    lateinit var getImage: OtherImage
    /**
     * Read by the getUpdata observer: while true, one successful update clears it and keeps the
     * screen open; while false, a successful update finishes the activity.
     */
    private var isEditAvatar:Boolean=false
    /**
     * Copied from the profile's is_certificate on each getData success; a nonzero value makes the
     * sex, age, birthday and tvNext handlers show a toast instead of acting.
     */
    private var is_certificate=0
    var selectListSize=0

    /**
     * Passed to ChooseImageAdapter as its limit when the grid is built.
     */
    private val max=9
    private var maxSelectNum=max
    private val TAG = "FeedBackActivity"
    /**
     * Starts as "0" and changes only through set_income; while it is "0", an income pick whose
     * value is above 2 is undone in the tvSr handler.
     */
    private var is_income="0"

    /**
     * Cover images shown in the grid, shared by reference with the adapter. realPath of every
     * entry holds a remote URL, either split from the server's cover string or written by scImage2
     * after an upload, and the submit joins these URLs with commas.
     */
    internal val imageList = ArrayList<LocalMedia>()
    /**
     * Annual income options, appended by the getSr observer; setJd also reads its size.
     */
    var list = ArrayList<String>()
    /**
     * Country names, appended from the name list of each getGj success.
     */
    var list2 = ArrayList<String>()
    var list5 = arrayListOf("未婚","已婚","离婚","丧偶")
    var list6 = arrayListOf("有","无")
    /**
     * Sex labels for the picker; index 2 is the secrecy label, and once tvSex shows it the sex
     * handlers refuse to open the picker.
     */
    var list7 = arrayListOf("男","女","保密")
    var list3 = arrayListOf("鼠","牛","虎","兔","龙","蛇","马","羊","猴","鸡","狗","猪")
    var list4 = arrayListOf("水瓶座","双鱼座","白羊座","金牛座","双子座","巨蟹座","狮子座","处女座","天秤座","天蝎座","摩羯座","射手座")
    /**
     * Dark status-bar icons over transparent bars, with the navigation bar hidden.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentBar()
            .init()
    }

    /**
     * Sets the title text and makes the back arrow finish the activity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text="个人资料"
        binding.titleBar.imgBack.clickWithTrigger {
            finish()
        }
    }

    fun getTAG(): String {
        return TAG
    }

    fun is_income(): String {
        return is_income
    }

    /**
     * The only writer of is_income, which decides whether a high income pick is allowed to stay.
     */
    fun set_income(is_income: String) {
        this.is_income = is_income
    }

    fun is_certificate(): Int {
        return is_certificate
    }

    /**
     * Called from the getData observer with the server value, so the lock follows the latest
     * profile.
     */
    fun set_certificate(is_certificate: Int) {
        this.is_certificate = is_certificate
    }
    internal fun itemClick(position: Int, list: List<LocalMedia>) {
    }

    /**
     * position comes from the adapter and indexes imageList directly; the whole grid is redrawn
     * because later items shift down by one.
     */
    fun delete(position: Int) {
        imageList.removeAt(position)
        adapter.notifyDataSetChanged()
    }

    /**
     * Sends the profile request first, starts the region load, builds the grid and handlers, and
     * requests the weight, income, country and height lists last.
     */
    override fun initData() {
        var user= AccountUtils.getUser()
        // uid is sent as null when no user is stored.
        vm.getData(*arrayOf("uid" to user?.user_id))
        getImage= OtherImage()
        ImageHelper.init(getImage)
        val gson = Gson()
        GlobalScope.launch {
            //开启协程 描述:在一定的线程下启动一个协程,不会堵塞当前的线程
            val realResult = readWorldAreaCode()
            // This runs off the main thread. options1Items[i] holds a province name and
            // options2Items[i] its city names, so both lists must be appended in the same order,
            // because Choose indexes options2Items with the province index. The lists are filled on
            // the main thread after this loop, so a picker opened earlier sees them empty.
            listAll =
                gson.fromJson(
                    realResult,
                    object : TypeToken<ArrayList<JsonBean?>?>() {}.type
                )
            // The parsed tree is flattened into local lists so that the fields the picker reads
            // are changed only inside the main-thread task below.
            val provinces = ArrayList<String>()
            val cities = ArrayList<List<String>>()
            for (bean in listAll) {
                val cityList = ArrayList<String>()
                for (bean1 in bean.cityList) {
                    cityList.add(bean1.name)
                }
                provinces.add(bean.name)
                cities.add(cityList)
            }
            // Both lists are filled in one main-thread task, so a picker opened on the main thread
            // sees either both filled or neither.
            ThreadUtils.runOnUiThread {
                options2Items.addAll(cities)
                options1Items.addAll(provinces)
            }
        }

        binding.apply {
            // The adapter gets the shared imageList and three callbacks: the add tile calls add2,
            // the delete control calls delete and a tap on an image calls itemClick.
            adapter = ChooseImageAdapter(this@MyInfo1Activity, max, imageList,
                { add2() },
                { delete(it) },
                { position, list -> itemClick(position, list) })
            // Four images per row.
            recyclerView.layoutManager = GridLayoutManager(this@MyInfo1Activity, 4)
            recyclerView.adapter = adapter

            // A tap on the head image picks a single image for the avatar through add.
            ivHead.clickWithTrigger{
                add()
            }
            // Picks from the server's income list. The callback value is parsed with toInt, so it
            // must be numeric. For example, a value of 3 while is_income() is "0" puts the
            // server's last annual_income back into tvSr and shows TsDialog3; a value of 2 or less
            // keeps the pick.
            tvSr.clickWithTrigger {
                hideSoftInput(this@MyInfo1Activity)
                TimeCheckUtils.newInstance().Choose(this@MyInfo1Activity,list,binding.tvSr,object:TimeCallBack{
                    override fun onSuccess(time: String) {
                        if(time.toInt()>2&&is_income()=="0"){
                            binding.tvSr.text=annual_income
                            XPopup.Builder(this@MyInfo1Activity).asCustom(TsDialog3(this@MyInfo1Activity) {
                            }).show()
                        }
                    }
                },"年收入")
            }
            // Zodiac-animal picker over the fixed list3, writing into tvSx; the callback does
            // nothing more.
            tvSx.clickWithTrigger {
                hideSoftInput(this@MyInfo1Activity)
                TimeCheckUtils.newInstance().Choose(this@MyInfo1Activity,list3,binding.tvSx,object:TimeCallBack{
                    override fun onSuccess(time: String) {

                    }
                },"生肖")
            }
            // Country picker over list2, which stays empty until the getGj request succeeds.
            tvGj.clickWithTrigger {
                hideSoftInput(this@MyInfo1Activity)
                TimeCheckUtils.newInstance().Choose(this@MyInfo1Activity,list2,binding.tvGj,object:TimeCallBack{
                    override fun onSuccess(time: String) {

                    }
                },"国家")
            }
            // Constellation picker over the fixed list4, writing into tvXz.
            tvXz.clickWithTrigger {
                hideSoftInput(this@MyInfo1Activity)
                TimeCheckUtils.newInstance().Choose(this@MyInfo1Activity,list4,binding.tvXz,object:TimeCallBack{
                    override fun onSuccess(time: String) {

                    }
                },"星座")
            }
            // The certificate lock is checked before the secrecy label, so a certified user sees
            // the certificate message even when the sex label is the secrecy one.
            tvSex.clickWithTrigger {
                if(is_certificate()!=0){
                    toast("实名认证后不可以修改")
                }else if(tvSex.text==list7[2]){
                    toast("保密后不可以修改")
                }else{
                    hideSoftInput(this@MyInfo1Activity)
                    TimeCheckUtils.newInstance().Choose(this@MyInfo1Activity,list7,binding.tvSex,object:TimeCallBack{
                        override fun onSuccess(time: String) {

                        }
                    },"性别")
                }
            }
            // The icon beside the sex row follows the same two checks and opens the same picker
            // for tvSex.
            ivXb.clickWithTrigger {
                if(is_certificate()!=0){
                    toast("实名认证后不可以修改")
                }else if(tvSex.text==list7[2]){
                    toast("保密后不可以修改")
                }else {
                    hideSoftInput(this@MyInfo1Activity)
                    TimeCheckUtils.newInstance()
                        .Choose(this@MyInfo1Activity, list7, binding.tvSex, object : TimeCallBack {
                            override fun onSuccess(time: String) {

                            }
                        }, "性别")
                }
            }
            // Age is the current year minus the picked year, with month and day ignored. For
            // example, a birth year 30 below the current year gives 30, and a year equal to or
            // after the current one leaves the default of 1. A result above 100 is refused with a
            // toast and neither view changes; otherwise tvTime and tvAge are written together so
            // they stay consistent.
            tvAge.clickWithTrigger {
                if(is_certificate()!=0){
                    toast("实名认证后不可以修改")
                }else {
                    hideSoftInput(this@MyInfo1Activity)
                    TimeCheckUtils.newInstance().getTime(this@MyInfo1Activity) {
                        // Only the year part before the first dash of both dates is used, so the
                        // picked date string must start with the year.
                        var time = getTime2(Date(System.currentTimeMillis())).split("-")
                        var myTime = it.split("-")[0]

                        var age = 1
                        if (time[0]
                                .toInt() > myTime.toInt()
                        ) age =
                            time[0].toInt() - myTime.toInt()
                        if (age > 100) {
                            toast("年龄不能大于100")
                        } else {
                            binding.tvTime.text = it
                            binding.tvAge.text = age.toString()
                        }
                    }
                }
            }
            // Same rules and computation as the tvAge handler, so a tap on either row updates both
            // rows.
            tvTime.clickWithTrigger {
                if(is_certificate()!=0){
                    toast("实名认证后不可以修改")
                }else {
                    hideSoftInput(this@MyInfo1Activity)
                    TimeCheckUtils.newInstance().getTime(this@MyInfo1Activity) {
                        var time = getTime2(Date(System.currentTimeMillis())).split("-")
                        var myTime = it.split("-")[0]

                        var age = 1
                        if (time[0]
                                .toInt() > myTime.toInt()
                        ) age =
                            time[0].toInt() - myTime.toInt()
                        if (age > 100) {
                            toast("年龄不能大于100")
                        } else {
                            binding.tvTime.text = it
                            binding.tvAge.text = age.toString()
                        }
                    }
                }
            }
            // Height picker over list9, which stays empty until the getSg request succeeds.
            tvSg.clickWithTrigger {
                hideSoftInput(this@MyInfo1Activity)
                TimeCheckUtils.newInstance().Choose(this@MyInfo1Activity,list9,binding.tvSg,object:TimeCallBack{
                    override fun onSuccess(time: String) {

                    }
                },"身高")
            }
            // Weight picker over listTz, filled by the getTz observer.
            tvTz.clickWithTrigger {
                hideSoftInput(this@MyInfo1Activity)
                TimeCheckUtils.newInstance().Choose(this@MyInfo1Activity,listTz,binding.tvTz,object:TimeCallBack{
                    override fun onSuccess(time: String) {

                    }
                },"体重")
            }
            // Native place uses the two-level region picker in Choose rather than TimeCheckUtils.
            tvJg.clickWithTrigger {
                hideSoftInput(this@MyInfo1Activity)
                Choose(binding.tvJg, "籍贯",object :TimeCallBack{
                    override fun onSuccess(time: String) {

                    }

                })
            }
            // Place of residence uses the same region picker and writes into tvJjz.
            tvJjz.clickWithTrigger {
                hideSoftInput(this@MyInfo1Activity)
                Choose(binding.tvJjz, "居住地",object :TimeCallBack{
                    override fun onSuccess(time: String) {

                    }

                })
            }
            // Tapping the icon beside the nickname moves focus into the nickname field.
            ivGb.clickWithTrigger {
                etNickname.requestFocus()
            }
            // Keeps the icon visible only while the nickname is blank, the same rule the getData
            // observer applies when it fills the field.
            binding.etNickname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if(!s.isNullOrBlank()){
                        ivGb.gone()
                    }else{
                        ivGb.visible()
                    }
                }
            })
            // tvNext is blocked for certified users, while tvNext2 calls editInfo, which builds
            // the same map with no certificate check.
            tvNext.clickWithTrigger {
                if(is_certificate()!=0){
                    toast("实名认证后不可以修改")
                }else {
                    var nickname = etNickname.text.toString()
                    var truename = tvName3.text.toString()
                    var phone = tvPhone.text.toString()
                    var annualIncome = tvSr.text.toString()
                    var nativePlace = tvJg.text.toString()
                    var nowPlace = tvJjz.text.toString()
                    var country = tvGj.text.toString()
                    var animal = tvSx.text.toString()
                    var constellation = tvXz.text.toString()
                    var age = tvAge.text.toString()
                    var sex = tvSex.text.toString()
                    var birthday = tvTime.text.toString()
                    var height = tvSg.text.toString()
                    var weight = tvTz.text.toString()
                    // "男" maps to "1" and "女" to "2". "保密" and a blank label leave gender
                    // blank, so the check below leaves it out.
                    var gender = ""
                    if (sex == "男") {
                        gender="1"
                    } else if (sex == "女") {
                        gender="2"
                    }
                    // Keys are added only for nonblank values, so an empty view sends no key for
                    // its field.
                    var map = mutableMapOf<String, String>()
                    if (!avatar.isNullOrBlank()) {
                        map.put("avatar", avatar)
                    }
                    if (!nickname.isNullOrBlank()) {
                        map.put("nickname", nickname)
                    }
                    var cover = ""
                    // Every cover URL is followed by a comma. For example, URLs a1 and b2 give
                    // "a1,b2,", trimmed below to "a1,b2".
                    for (s in imageList) {
                        cover = "$cover${s.realPath},"
                    }

                    // An empty imageList leaves cover as "" and no cover key is sent; a joined
                    // string of three characters or fewer is also left out.
                    if (cover.length > 3) {
                        cover =
                            cover.substring(0, cover.length - 1)
                        map.put("cover", cover)
                    }
                    if (!phone.isNullOrBlank()) {
                        map.put("phone", phone)
                    }
                    if (!nativePlace.isNullOrBlank()) {
                        map.put("native_place", nativePlace)
                    }
                    if (!nowPlace.isNullOrBlank()) {
                        map.put("now_place", nowPlace)
                    }
                    if (!country.isNullOrBlank()) {
                        map.put("country", country)
                    }
                    if (!animal.isNullOrBlank()) {
                        map.put("animal", animal)
                    }
                    if (!height.isNullOrBlank()) {
                        map.put("height", height)
                    }
                    if (!weight.isNullOrBlank()) {
                        map.put("weight", weight)
                    }
                    if (!age.isNullOrBlank()) {
                        map.put("age", age)
                    }
                    if (!birthday.isNullOrBlank()) {
                        map.put("birthday", birthday)
                    }
                    if (!gender.isNullOrBlank()) {
                        map.put("gender", gender)
                    }
                    if (!annualIncome.isNullOrBlank()) {
                        map.put("annual_income", annualIncome)
                    }
                    if (!constellation.isNullOrBlank()) {
                        map.put("constellation", constellation)
                    }
                    if (!truename.isNullOrBlank()) {
                        map.put("truename", truename)
                    }
                    // Map is covariant in its value type, so this cast succeeds and the request
                    // carries the same String values.
                    vm.getUpdata(map as Map<String, Any>)
                }
            }
            tvNext2.clickWithTrigger {
                editInfo()
            }

            vm.getTz()
            vm.getSr()
            vm.getGj()
            vm.getSg()
        }

    }

    /**
     * Reads the same views and applies the same blank filtering and cover joining as the tvNext
     * handler, then sends the map through vm.getUpdata.
     */
    private fun editInfo() {
        binding.apply {
            var nickname = etNickname.text.toString()
            var truename = tvName3.text.toString()
            var phone = tvPhone.text.toString()
            var annualIncome = tvSr.text.toString()
            var nativePlace = tvJg.text.toString()
            var nowPlace = tvJjz.text.toString()
            var country = tvGj.text.toString()
            var animal = tvSx.text.toString()
            var constellation = tvXz.text.toString()
            var age = tvAge.text.toString()
            var sex = tvSex.text.toString()
            var birthday = tvTime.text.toString()
            var height = tvSg.text.toString()
            var weight = tvTz.text.toString()
            var gender = ""
            if (sex == "男") {
                gender = "1"
            } else if (sex == "女") {
                gender = "2"
            }
            var map = mutableMapOf<String, String>()
            if (!avatar.isNullOrBlank()) {
                map.put("avatar", avatar)
            }
            if (!nickname.isNullOrBlank()) {
                map.put("nickname", nickname)
            }
            var cover = ""
            for (s in imageList) {
                cover = "$cover${s.realPath},"
            }

            // Same rule as the tvNext path: the trailing comma is removed and the cover key is
            // added only when the joined string is longer than three characters.
            if (cover.length > 3) {
                cover =
                    cover.substring(0, cover.length - 1)
                if (cover.isNotBlank()) {
                    map.put("cover", cover)
                }
            }
            if (!phone.isNullOrBlank()) {
                map.put("phone", phone)
            }
            if (!nativePlace.isNullOrBlank()) {
                map.put("native_place", nativePlace)
            }
            if (!nowPlace.isNullOrBlank()) {
                map.put("now_place", nowPlace)
            }
            if (!country.isNullOrBlank()) {
                map.put("country", country)
            }
            if (!animal.isNullOrBlank()) {
                map.put("animal", animal)
            }
            if (!height.isNullOrBlank()) {
                map.put("height", height)
            }
            if (!weight.isNullOrBlank()) {
                map.put("weight", weight)
            }
            if (!age.isNullOrBlank()) {
                map.put("age", age)
            }
            if (!birthday.isNullOrBlank()) {
                map.put("birthday", birthday)
            }
            if (!gender.isNullOrBlank()) {
                map.put("gender", gender)
            }
            if (!annualIncome.isNullOrBlank()) {
                map.put("annual_income", annualIncome)
            }
            if (!constellation.isNullOrBlank()) {
                map.put("constellation", constellation)
            }
            if (!truename.isNullOrBlank()) {
                map.put("truename", truename)
            }
            vm.getUpdata(map as Map<String, Any>)
        }
    }
    /**
     * Formats the date as year-month-day in the default locale and time zone; callers use only the
     * year before the first dash.
     */
    private fun getTime2(date: Date): String {
        //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
    /**
     * 读取assets中的province.json
     */
    suspend fun readWorldAreaCode(): String {
        //新建流
        var bufReader: BufferedReader? = null
        try {
            bufReader =
                BufferedReader(InputStreamReader(resources.assets.open("province.json")))
            //定义本次字符串
            var line: String?
            val stringBuilder = StringBuilder()
            while (bufReader.readLine().also { line = it } != null) {
                //累加字符
                stringBuilder.append(line)
            }
            // A second close in the finally block has no effect on a BufferedReader that is
            // already closed.
            bufReader.close()
            //返回拼接好的字符
            return stringBuilder.toString()
        } catch (e: Exception) {
            //一旦出现异常直接返回
            return ""
        } finally {
            if (bufReader != null) {
                bufReader.close()
            }
        }
    }
    /**
     * Parsed region tree; each entry supplies one province name and the names of its cityList.
     */
    var listAll = ArrayList<JsonBean>() // 存放全部省市区
    var options1Items = ArrayList<String>() // 存放省份属性
    var options2Items = ArrayList<List<String>>() // 存放城市属性
    var list8 = ArrayList<String>()
    /**
     * Height options, appended by the getSg observer.
     */
    var list9 = ArrayList<String>()
    /**
     * Weight options, appended by the getTz observer.
     */
    var listTz = ArrayList<String>()

    /**
     * Builds a two-level picker over options1Items and options2Items. On confirm the province and
     * city names are joined with no separator into tv_fx, and the province index is passed to
     * callBack as text. For example, options1 = 2 and option2 = 0 write options1Items[2] +
     * options2Items[2][0].
     */
    fun Choose(tv_fx: TextView, str: String, callBack: TimeCallBack) {
        val pvOptions =
            OptionsPickerBuilder(
                this,
                OnOptionsSelectListener { options1, option2, options3, v ->
                    tv_fx.text = options1Items[options1]+ options2Items[options1][option2]
                    callBack.onSuccess(options1.toString())
                })
                .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                    override fun onOptionsSelectChanged(
                        options1: Int,
                        options2: Int,
                        options3: Int
                    ) {

                    }
                })
                .setTitleText(str)
                .setSubmitColor(Color.parseColor("#07C160"))
                .setCancelColor(Color.parseColor("#666666"))
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确认按钮文字
                .build<Any>()
        // The casts only change the static types; the picker reads the same list objects that the
        // region load fills.
        pvOptions?.setPicker(options1Items as List<Any>?, options2Items as List<MutableList<Any>>?)
        pvOptions.show()
    }

    /**
     * Uploads one local file through CosUtils. On success, back on the UI thread, it hides the
     * loading view and, when userId is 0, keeps the URL as avatar and shows it in ivHead with
     * my_icon_tx as placeholder. The URL reaches the server only when the profile is submitted.
     */
    fun scImage(path: String, userId: Int) {
        CosUtils.newInstance(this).putObjectMethod(path, object : OssBack {
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    dismissLoading()
                    if (userId == 0) {
                        avatar = url
                        binding.ivHead.load(avatar,R.mipmap.my_icon_tx)
                    }
                }
            }
        })
    }

    /**
     * Uploads one picked image. position2 is its index in list, the batch returned by the picker,
     * and each upload writes its remote URL into realPath of its own entry. Each entry is appended
     * to imageList once its own upload succeeds, and that callback also refreshes the adapter.
     */
    fun scImage2(path: String, position2: Int, list: ArrayList<LocalMedia>) {

        // Appends run in the order uploads finish, not the order the images were picked, and the
        // first success in a batch already dismisses the loading view.
        CosUtils.newInstance(this).putObjectMethod(path, object : OssBack {
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    dismissLoading()
                    list[position2].realPath = url
                    imageList.add(list[position2])
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }


    /**
     * Avatar URL sent on submit when nonblank; set from the profile on load and from scImage after
     * an upload.
     */
    var avatar = ""

    /**
     * Limits the next pick to the free slots: with imageNum 9 and 6 images in the grid, both
     * adapter.max and the selector maximum become 3. The picked batch then goes through scImage2,
     * one upload per image.
     */
    fun add2() {
        var num = imageNum
        adapter.max = num - imageList.size
        MyPremission.getPermissions(
            this as AppCompatActivity,
            object :
                PremissionCallBack {
                override fun onSuccess() {
                    PictureSelector.create(this@MyInfo1Activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .setMaxSelectNum(imageNum - imageList.size)//最大图片选择数量
                        .setSandboxFileEngine(object : UriToFileTransformEngine {
                            override fun onUriToFileAsyncTransform(
                                context: Context?,
                                srcPath: String?,
                                mineType: String?,
                                call: OnKeyValueResultCallbackListener?
                            ) {
                                // Copies each picked file into the app sandbox and reports the
                                // source path with its sandbox copy back to the selector.
                                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                            }
                        })
                        .isDisplayCamera(true)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (!result.isNullOrEmpty()) {
                                    showLoading()
                                    for (i in result.indices) {
                                        scImage2(result[i].availablePath, i, result)
                                    }
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                }


            }, 0)

    }

    /**
     * Picks a single image and uploads it with userId 0, which is the case where scImage stores
     * the result as the avatar.
     */
    private fun add() {
        MyPremission.getPermissions(
            this as AppCompatActivity,
            object :
                PremissionCallBack {
                override fun onSuccess() {
                    var num = 1
                    PictureSelector.create(this@MyInfo1Activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .setMaxSelectNum(num)//最大图片选择数量
                        .setSandboxFileEngine(object : UriToFileTransformEngine {
                            override fun onUriToFileAsyncTransform(
                                context: Context?,
                                srcPath: String?,
                                mineType: String?,
                                call: OnKeyValueResultCallbackListener?
                            ) {
                                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                            }
                        })
                        .isDisplayCamera(true)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (!result.isNullOrEmpty()) {
                                    showLoading()
                                    scImage(result[0].availablePath, 0)
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                }


            }, 0)

    }
    /**
     * Last income value from the server, used by the tvSr handler to undo a disallowed pick.
     */
    var annual_income=""
    /**
     * Total number of cover images allowed; add2 subtracts the current grid size from it.
     */
    var imageNum = 9
    /**
     * Registers the observers. The four list observers use addAll, so a repeated success appends
     * the same options again.
     */
    override fun startObserve() {
        binding.apply {
            // Any "Edit" event on the bus, whatever its Boolean value, closes this screen.
            LiveEventBus.get(
                "Edit",
                Boolean::class.java).observe(this@MyInfo1Activity, {
                finish()
            })
            vm.getData.observeState(this@MyInfo1Activity) {
                onLoading = {
                    showLoading()
                }
                onError = { _, msg ->
                    dismissLoading()
                    toast(msg)
                }
                // setJd runs before the views are filled and reads the income list, which may or
                // may not have arrived yet, so the score can differ between loads of the same
                // profile.
                onSuccess = {
                    dismissLoading()
                    if (it != null) {
                        bean = it
                        setJd(it)
                        if(!it.avatar.isNullOrBlank()){
                            avatar = it.avatar
                        }
                        set_certificate(it.is_certificate)
                        // A nonblank server cover replaces the grid with one entry per
                        // comma-separated URL, while a blank cover leaves imageList as it was.
                        if(!it.cover.isNullOrBlank()){
                            var list= it.cover.split(",")
                            imageList.clear()
                            for(s in list){
                                val localMedia = LocalMedia()
                                localMedia.realPath = s
                                imageList.add(localMedia)
                            }
                            adapter.notifyDataSetChanged()
                        }
                        binding.apply {
                            ImageUtils.setImage(ivHead, it.avatar)
                            if (!it.nickname.isNullOrBlank()) {
                                etNickname.setText(it.nickname)
                                ivGb.gone()
                            }else{
                                ivGb.visible()
                            }
                            if (!it.truename.isNullOrBlank()) {
                                tvName3.setText(it.truename)
                            }
                            if (!it.phone.isNullOrBlank()) {
                                tvPhone.setText(it.phone)
                            }
                            if (!it.annual_income.isNullOrBlank()) {
                                tvSr.text = it.annual_income
                            }
                            if (!it.annual_income.isNullOrBlank()) {
                                annual_income = it.annual_income
                            }
                            if (!it.native_place.isNullOrBlank()) {
                                tvJg.text = it.native_place
                            }
                            if (!it.now_place.isNullOrBlank()) {
                                tvJjz.text = it.now_place
                            }
                            if (!it.country.isNullOrBlank()) {
                                tvGj.text = it.country
                            }
                            if (!it.animal.isNullOrBlank()) {
                                tvSx.text = it.animal
                            }
                            if (!it.constellation.isNullOrBlank()) {
                                tvXz.text = it.constellation
                            }
                            // An age of "0" is treated as unset and keeps the view's current text.
                            if (!it.age.isNullOrBlank()&&it.age!="0") {
                                tvAge.text = it.age
                            }
                            if (!it.birthday.isNullOrBlank()) {
                                tvTime.text = it.birthday
                            }
                            if (!it.height.isNullOrBlank()) {
                                tvSg.text =it.height
                            }
                            if (!it.weight.isNullOrBlank()) {
                                tvTz.text = it.weight
                            }
                            // Gender 1 and 2 map to the two sex labels and any other value clears
                            // the label; the icon beside the row is hidden unless this block
                            // throws.
                            try {
                                if (it.gender == 1) {
                                    tvSex.text = "男"
                                }else if (it.gender == 2) {
                                    tvSex.text = "女"
                                }else{
                                    tvSex.text=""
                                }
                                ivXb.gone()
                            }catch (e:Exception){
                                ivXb.visible()
                            }

                            if (!it.username.isNullOrBlank()) {
                                userId.text = it.username
                            }
                        }
                    }
                }

            }
            vm.getTz.observeState(this@MyInfo1Activity) {
                onLoading = {
                    showLoading()
                }
                onError = { _, msg ->
                    dismissLoading()
                    toast(msg)
                }
                onSuccess = {
                    dismissLoading()
                    if (it != null) {
                        listTz.addAll(it.list)
                    }
                }
            }
            vm.getSr.observeState(this@MyInfo1Activity) {
                onLoading = {
                    showLoading()
                }
                onError = { _, msg ->
                    dismissLoading()
                    toast(msg)
                }
                onSuccess = {
                    dismissLoading()
                    if (it != null) {
                        list.addAll(it.list)
                    }
                }
            }
            vm.getUpdata.observeState(this@MyInfo1Activity) {
                onLoading = {
                    showLoading()
                }
                onError = { _, msg ->
                    dismissLoading()
                    toast(msg)
                }
                // Depending on isEditAvatar, a successful update either stays on this screen or
                // closes it.
                onSuccess = {
                    dismissLoading()
                    if (isEditAvatar) {
                        isEditAvatar = false
                    } else {
                        finish()
                    }
                }
            }
            vm.getSg.observeState(this@MyInfo1Activity) {
                onLoading = {
                    showLoading()
                }
                onError = { _, msg ->
                    dismissLoading()
                    toast(msg)
                }
                onSuccess = {
                    dismissLoading()
                    if (it != null) {
                        list9.addAll(it.list)
                    }
                }
            }
            vm.getGj.observeState(this@MyInfo1Activity) {
                onLoading = {
                    showLoading()
                }
                onError = { _, msg ->
                    dismissLoading()
                    toast(msg)
                }
                onSuccess = {
                    dismissLoading()
                    if (it != null) {
                        // Country names come from the name list of the result, unlike the other
                        // lists, which use list.
                        list2.addAll(it.name)
                    }
                }
            }
        }
    }

    /**
     * Scores profile completeness from a base of 12, adding 2 for each nonblank checked field.
     * family_book or divorce_certificate score 2 once together, the two bridge prices score when
     * they parse above 0, and an income list of one to three entries scores 2. With every check
     * met the bar reaches 96; a profile with only avatar and nickname gives 16.
     */
    private fun setJd(bean: MyBean) {
        var percent=12
        try {
            if (bean.avatar.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.nickname.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.truename.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.mobile.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.annual_income.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.native_place.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.now_place.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.country.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.animal.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.constellation.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.age.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }

        try {
            if (bean.birthday.isNullOrBlank()) {
            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }

        try {
            if (bean.height.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.weight.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.cover.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.marriage.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }

        // Either document scores the same 2 points, and both together still score only 2.
        try {
            if (bean.family_book.isNullOrBlank()) {
                if (bean.divorce_certificate.isNullOrBlank()) {

                } else {
                    percent = percent + 2
                }
            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.school_record.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.school.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.school_certificate.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.house_certificate.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.car_certificate.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.occupation.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.work_unit.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.bio.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.family.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.emotion.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.except.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.friend_talk.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.worth_see.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.except_image.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.bio_img.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.emotion_image.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.family_image.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.love_see_img.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.friend_talk_img.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.worth_see_img.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.nature.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.children.isNullOrBlank()) {

            } else {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.min_bridge_price.toDouble() > 0) {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            if (bean.max_bridge_price.toDouble() > 0) {
                percent = percent + 2
            }
        } catch (e: java.lang.Exception) {

        }

        // list here is the income option list, not profile data: sizes 1, 2 and 3 each add 2,
        // while 0 or more than 3 add nothing.
        try {
            val size = list.size
            when (size) {
                1 -> {
                    percent = percent + 2
                }
                2 -> {
                    percent = percent + 2
                }
                3 -> {
                    percent = percent + 2
                }
                else -> {

                }
            }
        } catch (e: java.lang.Exception) {

        }

        // The total is written to the bar as progress.
        binding.barWithNumber.setProgress(percent)
    }
}
