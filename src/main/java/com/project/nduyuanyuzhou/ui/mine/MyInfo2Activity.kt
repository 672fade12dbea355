/*
 * Edits a group of profile fields: education, school, occupation, work unit, marriage status with
 * its supporting image, children, and house and car status. It receives a MyBean under the "bean"
 * extra, fills the screen from it in setData, and keeps the edited values in its own fields, which
 * click handlers change and scImage fills with uploaded image URLs. Education options and a
 * two-level occupation picker arrive through the view model's getTz, getWork and getWork2
 * requests, whose observers in startObserve fill list2, list4 and list5. The user can send
 * everything through getUpdata, which on success posts "Edit" and closes the screen. The other
 * choice copies the values into the bean and opens MyInfo3Activity with it. Any "Edit" event also
 * closes this screen.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.load
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.MyBean
import com.project.nduyuanyuzhou.bean.WorkBean
import com.project.nduyuanyuzhou.bean.ZnBean
import com.project.nduyuanyuzhou.databinding.ActivityMyInfoBinding
import com.project.nduyuanyuzhou.ui.mine.adapter.ZnAdapter
import com.project.nduyuanyuzhou.ui.mine.adapter.ZyAdapter
import com.project.nduyuanyuzhou.utils.MyPremission
import com.project.nduyuanyuzhou.utils.TimeCheckUtils
import com.project.nduyuanyuzhou.utils.oss.CosUtils
import selrevio.mybaseproject.net.OssBack

/**
 * The edited values live in the fields below. They are read back into a request or into the bean
 * only when tvNext2 or tvNext is pressed.
 */
class MyInfo2Activity : BaseVMActivity<MyInfoViewModel, ActivityMyInfoBinding>() {
    /**
     * Education options handed to the tvXl picker. The getTz observer appends to it, so it stays
     * empty until that request succeeds.
     */
    var list2=ArrayList<String>()
    /**
     * Adapter over list4, shown in rvZy8.
     */
    lateinit var adapter2: ZyAdapter
    /**
     * First-level occupation entries from the getWork result. An item with isCheck 1 is the
     * selected one, and at most one is marked after any tap.
     */
    var list4=ArrayList<WorkBean>()
    /**
     * Second-level entries for the category held in ids. Each getWork2 success clears and refills
     * it.
     */
    var list5=ArrayList<WorkBean>()
    /**
     * Id of the selected list4 entry, sent as "id" to getWork2.
     */
    var ids = 0
    /**
     * Chooses which custom text box tvQd lets override occupation: 0 reads etZy, 1 reads etZw, and
     * any other value lets neither override.
     */
    var isEr = 0
    /**
     * Pending occupation choice. It reaches tvZy only when tvQd is pressed, and both next buttons
     * read tvZy's text, not this field.
     */
    var occupation = ""
    /**
     * Children entries. Both next buttons serialize them with Gson as "children". setData may
     * replace this object with one parsed from the bean.
     */
    var list = arrayListOf<ZnBean>()
    var adapter: ZnAdapter? = null
    /**
     * Profile passed in. tvNext writes the edited values into it, and tvNext2 reads its remaining
     * fields so they are sent unchanged.
     */
    var bean: MyBean? = null
    var gson = Gson()
    /**
     * Holds one of "未婚", "已婚", "离异" or "丧偶", set by the four status buttons or by setData. scImage
     * also reads it to decide where an upload with id -1 is stored.
     */
    var marriage = "未婚"
    /**
     * URL of the image stored while marriage is "未婚". divorce_certificate holds the one stored
     * under any other status. Switching status clears neither field.
     */
    var family_book = ""
    /**
     * House code: tvYf stores 1, tvWf stores 2 and tvBm stores 0. car uses the same codes with
     * tvYf1, tvWf1 and tvBm1. setData maps the bean's values back to the same buttons.
     */
    var house = 1
    var car = 1
    var divorce_certificate = ""
    /**
     * Image URLs restored by setData or set by scImage. The next buttons send or copy them as they
     * are, which is an empty string if nothing was loaded or uploaded.
     */
    var school_certificate = ""
    var house_certificate = ""
    var car_certificate = ""
    /**
     * Adapter over list5, shown in rvZy9.
     */
    lateinit var adapter3: ZyAdapter

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "个人资料"
        binding.titleBar.imgBack.clickWithTrigger { finish() }
    }

    override fun initData() {
        // The activity requires a MyBean under "bean". A missing extra makes this non-null cast
        // throw.
        bean = intent.getSerializableExtra("bean") as MyBean
        // setData runs before the adapters are wired. It may assign a newly parsed object to
        // `list`, so the ZnAdapter built below wraps whichever list setData left.
        setData(bean)
        dialog()
        // Results arrive through the observers in startObserve. The getWork observer selects the
        // first entry and chains the getWork2 request itself.
        vm.getTz()
        vm.getWork("id" to 0)

        adapter2 = ZyAdapter(list4)
        adapter3 = ZyAdapter(list5)
        binding.rvZy8.layoutManager = LinearLayoutManager(this)
        binding.rvZy9.layoutManager = LinearLayoutManager(this)
        binding.rvZn.layoutManager = LinearLayoutManager(this)
        adapter = ZnAdapter(list)
        binding.rvZn.adapter = adapter
        adapter?.addChildClickViewIds(R.id.del)
        // The tapped row's position is used directly as an index into list, so the adapter must
        // show list in its own order.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            list.removeAt(position)
            list.size
            adapter.notifyDataSetChanged()
        }
        binding.rvZy8.adapter = adapter2
        binding.rvZy9.adapter = adapter3
        // Single selection. Tapping an unmarked entry clears every mark, marks it, records its id
        // and name, and asks for its second-level entries. Tapping the already marked entry only
        // redraws. Example: with A (id 5) marked, tapping B (id 7) sets ids to 7 and occupation to
        // B's name, and getWork2("id" to 7) then replaces list5.
        adapter2.setOnItemClick { view, position ->
            if (list4[position].isCheck == 0) {
                for (item in list4) {
                    item.isCheck = 0
                }
                list4[position].isCheck = 1
                ids = list4[position].id
                occupation = list4[position].name
                vm.getWork2("id" to ids)
            }
            adapter2.notifyDataSetChanged()
        }
        // Same single-selection rule for the second level. It updates only occupation and sends no
        // request.
        adapter3.setOnItemClick { view, position ->
            if (list5[position].isCheck == 0) {
                for (item in list5) {
                    item.isCheck = 0
                }
                list5[position].isCheck = 1
                occupation = list5[position].name
            }
            adapter3.notifyDataSetChanged()
        }
        // Cancel closes the picker panels but keeps occupation and tvZy as they were.
        binding.tvCancle.clickWithTrigger { binding.tvZy8.gone();binding.tvZy9.gone();binding.llZdy.gone() }
        // Confirm gives a non-blank custom entry priority over the list choice. It then resets the
        // picker inputs and writes occupation into tvZy. Example: a list choice is made and etZy
        // holds "Writer" with isEr 0, so tvZy shows "Writer". With etZy blank, tvZy shows the list
        // entry's name.
        binding.tvQd.clickWithTrigger {
            when (isEr) {
                0 -> if (binding.etZy.text.isNotBlank()) occupation = binding.etZy.text.toString()
                1 -> if (binding.etZw.text.isNotBlank()) occupation = binding.etZw.text.toString()
            }
            binding.tvZy.isSelected = false
            binding.tvZy3.isSelected = false
            binding.tvWork.text = ""
            binding.tvWork2.text = ""
            binding.etZy.setText("")
            binding.etZw.setText("")
            binding.tvZy8.gone()
            binding.tvZy9.gone()
            binding.llZdy.gone()
            binding.tvZy.text = occupation
        }
        binding.tvXl.clickWithTrigger {
            // The picker receives tvXl, and both next buttons read the education value back from
            // tvXl's text.
            TimeCheckUtils.newInstance().Choose(this, list2, binding.tvXl, {}, "学历")
        }
        // Closes the occupation panels and clears their inputs without changing occupation or
        // tvZy.
        binding.tvZy5.clickWithTrigger {
            binding.tvZy8.gone()
            binding.tvZy9.gone()
            binding.llZdy.gone()
            binding.tvZy5.isSelected = false
            binding.tvZy3.isSelected = false
            binding.tvWork.text = ""
            binding.tvWork2.text = ""
            binding.etZy.setText("")
            binding.etZw.setText("")
            binding.tvZy.isSelected = false
        }
        // Opens the first-level panel (tvZy8) and hides the second level and the custom entry box,
        // clearing any leftover text.
        binding.tvZy.clickWithTrigger {
            binding.tvZy8.visible()
            binding.tvZy9.gone()
            binding.llZdy.gone()
            binding.tvZy5.isSelected = false
            binding.tvWork.text = ""
            binding.tvWork2.text = ""
            binding.etZy.setText("")
            binding.etZw.setText("")
            binding.tvZy.isSelected = true
        }
        // House buttons share one look: the chosen one gets bg_16l and white text, and the other
        // two get bg_16f5 and #666666. setData applies the same looks when restoring house.
        binding.tvYf.clickWithTrigger {
            house = 1
            binding.tvYf.setBackgroundResource(R.drawable.bg_16l)
            binding.tvWf.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvBm.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvYf.setTextColor(Color.parseColor("#ffffff"))
            binding.tvWf.setTextColor(Color.parseColor("#666666"))
            binding.tvBm.setTextColor(Color.parseColor("#666666"))
        }
        binding.tvWf.clickWithTrigger {
            house = 2
            binding.tvWf.setBackgroundResource(R.drawable.bg_16l)
            binding.tvYf.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvBm.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvWf.setTextColor(Color.parseColor("#ffffff"))
            binding.tvYf.setTextColor(Color.parseColor("#666666"))
            binding.tvBm.setTextColor(Color.parseColor("#666666"))
        }
        binding.tvBm.clickWithTrigger {
            house = 0
            binding.tvBm.setBackgroundResource(R.drawable.bg_16l)
            binding.tvWf.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvYf.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvBm.setTextColor(Color.parseColor("#ffffff"))
            binding.tvWf.setTextColor(Color.parseColor("#666666"))
            binding.tvYf.setTextColor(Color.parseColor("#666666"))
        }

        // Hides tvCL and tvZn, closes the entry box and shows tvZw and tvZw2.
        binding.tvCL.clickWithTrigger {
            binding.llZdy.gone()
            binding.tvCL.gone()
            binding.tvZw.visible()
            binding.tvZn.gone()
            binding.tvZw2.visible()
        }
        // Opens the child entry box with sex and age cleared, so each new child starts empty.
        // dialog() wires the save button, tvBaoc.
        binding.tvAdd.clickWithTrigger {
            binding.llZdy.visible()
            binding.tvSex9.text = ""
            binding.tvAge9.text = ""
        }

        // Car buttons follow the house scheme, with codes 1, 2 and 0.
        binding.tvYf1.clickWithTrigger {
            car = 1
            binding.tvYf1.setBackgroundResource(R.drawable.bg_16l)
            binding.tvWf1.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvBm1.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvYf1.setTextColor(Color.parseColor("#ffffff"))
            binding.tvWf1.setTextColor(Color.parseColor("#666666"))
            binding.tvBm1.setTextColor(Color.parseColor("#666666"))
        }
        binding.tvWf1.clickWithTrigger {
            car = 2
            binding.tvWf1.setBackgroundResource(R.drawable.bg_16l)
            binding.tvYf1.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvBm1.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvWf1.setTextColor(Color.parseColor("#ffffff"))
            binding.tvYf1.setTextColor(Color.parseColor("#666666"))
            binding.tvBm1.setTextColor(Color.parseColor("#666666"))
        }
        binding.tvBm1.clickWithTrigger {
            car = 0
            binding.tvBm1.setBackgroundResource(R.drawable.bg_16l)
            binding.tvWf1.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvYf1.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvBm1.setTextColor(Color.parseColor("#ffffff"))
            binding.tvWf1.setTextColor(Color.parseColor("#666666"))
            binding.tvYf1.setTextColor(Color.parseColor("#666666"))
        }
        // "未婚" shows the upload row labelled "上传本人户口页面". "已婚" hides the row. "离异" and "丧偶" show it
        // labelled "上传离婚证". None of these handlers reloads ivSc or clears a stored URL, so the
        // image shown stays until the next upload.
        binding.tvWh.clickWithTrigger {
            marriage = "未婚"
            binding.vLine8.visible()
            binding.tvHkb.visible()
            binding.tvHkb.text = "上传本人户口页面"
            binding.ivSc.visible()
            binding.tvWh.setBackgroundResource(R.drawable.bg_16l)
            binding.tvYh.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvLy.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvSo.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvWh.setTextColor(Color.parseColor("#ffffff"))
            binding.tvYh.setTextColor(Color.parseColor("#666666"))
            binding.tvSo.setTextColor(Color.parseColor("#666666"))
            binding.tvLy.setTextColor(Color.parseColor("#666666"))

        }
        binding.tvYh.clickWithTrigger {
            marriage = "已婚"
            binding.vLine8.gone()
            binding.tvHkb.gone()
            binding.ivSc.gone()
            binding.tvZw.visible()
            binding.tvYh.setBackgroundResource(R.drawable.bg_16l)
            binding.tvWh.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvLy.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvSo.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvYh.setTextColor(Color.parseColor("#ffffff"))
            binding.tvWh.setTextColor(Color.parseColor("#666666"))
            binding.tvSo.setTextColor(Color.parseColor("#666666"))
            binding.tvLy.setTextColor(Color.parseColor("#666666"))
        }
        binding.tvLy.clickWithTrigger {
            marriage = "离异"
            binding.vLine8.visible()
            binding.tvHkb.visible()
            binding.tvHkb.text = "上传离婚证"
            binding.ivSc.visible()
            binding.tvZw.visible()
            binding.tvLy.setBackgroundResource(R.drawable.bg_16l)
            binding.tvYh.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvWh.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvSo.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvLy.setTextColor(Color.parseColor("#ffffff"))
            binding.tvYh.setTextColor(Color.parseColor("#666666"))
            binding.tvSo.setTextColor(Color.parseColor("#666666"))
            binding.tvWh.setTextColor(Color.parseColor("#666666"))
        }
        binding.tvSo.clickWithTrigger {
            marriage = "丧偶"
            binding.vLine8.visible()
            binding.tvHkb.visible()
            binding.tvHkb.text = "上传离婚证"
            binding.ivSc.visible()
            binding.tvZw.visible()
            binding.tvSo.setBackgroundResource(R.drawable.bg_16l)
            binding.tvYh.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvLy.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvWh.setBackgroundResource(R.drawable.bg_16f5)
            binding.tvSo.setTextColor(Color.parseColor("#ffffff"))
            binding.tvYh.setTextColor(Color.parseColor("#666666"))
            binding.tvWh.setTextColor(Color.parseColor("#666666"))
            binding.tvLy.setTextColor(Color.parseColor("#666666"))
        }
        // Asks for permissions through MyPremission with a callback tied to this button. In
        // scImage, the id -1 branch is the one that loads its result into ivSc.
        binding.ivSc.clickWithTrigger {
            MyPremission.getPermissions(
                this, ivScCallBack(this), 0
            )
        }
        // In scImage, id 0 loads into ivXx and stores school_certificate.
        binding.ivXx.clickWithTrigger {
            MyPremission.getPermissions(this, ivXxCallBack(this), 0)
        }
        // In scImage, id 1 loads into ivImage and stores house_certificate.
        binding.ivImage.clickWithTrigger {
            MyPremission.getPermissions(this, ivImageCallBack(this), 0)
        }
        // In scImage, ids 2 and 3 both load into tvCar and store car_certificate.
        binding.tvCar.clickWithTrigger {
            MyPremission.getPermissions(
                this, tvCarCallBack(this), 0
            )
        }
        // Sends every value in one getUpdata call. The edited fields come from view texts and this
        // class's fields, and the rest pass through from bean. On success the getUpdata observer
        // posts "Edit" and finishes.
        binding.tvNext2.clickWithTrigger {
            val schoolRecord = binding.tvXl.text.toString()
            val school = binding.etXx.text.toString()
            val occupationText = binding.tvZy.text.toString()
            val workUnit = binding.tvGzdw.text.toString()
            if (marriage == "未婚") {
            } else if (marriage == "离婚") {
            }
            // An empty list serializes as "[]", which setData treats as having no children to
            // parse.
            val children = gson.toJson(list)
            vm.getUpdata(
                "marriage" to marriage,
                "divorce_certificate" to divorce_certificate,
                "school_record" to schoolRecord,
                "school" to school,
                "house" to house,
                "work_unit" to workUnit,
                "occupation" to occupationText,
                "house_certificate" to house_certificate,
                "car_certificate" to car_certificate,
                "car" to car,
                "children" to children,
                "school_certificate" to school_certificate,
                "family_book" to family_book,
                "avatar" to bean?.avatar,
                "nickname" to bean?.nickname,
                "cover" to bean?.cover,
                "phone" to bean?.phone,
                "native_place" to bean?.native_place,
                "now_place" to bean?.now_place,
                "country" to bean?.country,
                "animal" to bean?.animal,
                "height" to bean?.height,
                "weight" to bean?.weight,
                "age" to bean?.age,
                "birthday" to bean?.birthday,
                "gender" to bean?.gender,
                "annual_income" to bean?.annual_income,
                "constellation" to bean?.constellation,
                "truename" to bean?.truename
            )
        }
        // Copies the edited values into the same bean object and opens MyInfo3Activity with it. It
        // sends no request and does not finish, so this screen stays open until an "Edit" event
        // arrives. Bean fields not edited here keep their incoming values.
        binding.tvNext.clickWithTrigger {
            val schoolRecord = binding.tvXl.text.toString()
            val school = binding.etXx.text.toString()
            val occupationText = binding.tvZy.text.toString()
            val workUnit = binding.tvGzdw.text.toString()
            if (marriage == "未婚") {
            } else if (marriage == "离婚") {
            }
            val children = gson.toJson(list)
            bean?.marriage = marriage
            bean?.divorce_certificate = divorce_certificate
            bean?.school_record = schoolRecord
            bean?.school = school
            bean?.house = house
            bean?.work_unit = workUnit
            bean?.occupation = occupationText
            bean?.house_certificate = house_certificate
            bean?.car_certificate = car_certificate
            bean?.car = car
            bean?.children = children
            bean?.school_certificate = school_certificate
            bean?.family_book = family_book
            val context: Context = this
            val intent = Intent(context, MyInfo3Activity::class.java).fillIntentArguments("bean" to bean)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)

        }
    }

    /**
     * Wires the child entry box. list7 offers the two sex options, and list8 offers ages "0" to
     * "100", 101 entries in all.
     */
    private fun dialog() {
        var list7 = arrayListOf("男", "女")
        var list8 = ArrayList<String>()
        (0..100).forEach {
            list8.add(it.toString())
        }
        // Saving checks sex first, then age. The first blank one stops the save with a toast, so
        // nothing is added. A valid entry is appended to list and tvCL and tvZw are hidden.
        binding.tvBaoc.setOnClickListener {
            val sex = binding.tvSex9.text.toString()
            val age = binding.tvAge9.text.toString()
            if (sex.isBlank()) return@setOnClickListener toast("性别不能为空")
            if (age.isBlank()) return@setOnClickListener toast("年龄不能为空")
            val bean = ZnBean(sex, age)
            binding.tvCL.gone()
            list.add(bean)
            adapter?.notifyDataSetChanged()
            binding.tvZw.gone()
        }
        binding.tvSex9.setOnClickListener {
            TimeCheckUtils.newInstance().Choose(this, list7, binding.tvSex9, {}, "性别")
        }
        binding.tvAge9.setOnClickListener {
            TimeCheckUtils.newInstance().Choose(this, list8, binding.tvAge9, {}, "年龄")
        }
    }

    /**
     * Uploads the local file at path through CosUtils. The success callback switches to the UI
     * thread before touching views, then stores the returned URL by userId. Example: marriage is
     * "离异" and userId is -1, so the URL goes to divorce_certificate and into ivSc. A userId
     * outside -1 to 3 stores nothing, but the loading indicator is still dismissed.
     */
    fun scImage(path: String, userId: Int) {
        CosUtils.newInstance(this).putObjectMethod(path, object : OssBack {
            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread {
                    dismissLoading()
                    when (userId) {
                        -1 -> if (marriage == "未婚") {
                            family_book = url
                            binding.ivSc.load(family_book)
                        } else {
                            divorce_certificate = url
                            binding.ivSc.load(divorce_certificate)
                        }
                        0 -> {
                            school_certificate = url
                            binding.ivXx.load(school_certificate)
                        }
                        1 -> {
                            house_certificate = url
                            binding.ivImage.load(house_certificate)
                        }
                        2, 3 -> {
                            car_certificate = url
                            binding.tvCar.load(car_certificate)
                        }
                    }
                }
            }

        })
    }

    /**
     * Computes a completeness score from the bean as it arrived. setData calls it, so edits made
     * on this screen do not change the bar. The score starts at 12 and adds 2 for each of 41
     * filled checks plus 2 for 1 to 3 children, giving a range of 12 to 96. Example: only nickname
     * and marriage are non-blank, both bridge prices are at or below zero, and there are no
     * children, giving 16.
     */
    private fun setJd(bean: MyBean) {
        var i = 12
        // Each check has its own try, so a field that throws only loses its own 2 points and the
        // remaining checks still run.
        try {
            if (!bean.avatar.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.nickname.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.truename.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.mobile.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.annual_income.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.native_place.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.now_place.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.country.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.animal.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.constellation.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.age.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.birthday.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.height.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.weight.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.cover.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.marriage.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            // family_book and divorce_certificate share one slot: either one being present scores
            // 2, and both together still score 2.
            if (bean.family_book.isNullOrBlank()) {
                if (!bean.divorce_certificate.isNullOrBlank()) i += 2
            } else {
                i += 2
            }
        } catch (e: Exception) {

        }
        try {
            if (!bean.school_record.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.school.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.school_certificate.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.house_certificate.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.car_certificate.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.occupation.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.work_unit.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.bio.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.family.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.emotion.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.except.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.friend_talk.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.worth_see.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.except_image.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.bio_img.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.emotion_image.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.family_image.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.love_see_img.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.friend_talk_img.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.worth_see_img.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.nature.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            if (!bean.children.isNullOrBlank()) i += 2
        } catch (e: Exception) {

        }
        try {
            // If converting the price fails, the catch leaves the score unchanged, the same as a
            // price of zero or less.
            if (bean.min_bridge_price.toDouble() > 0)  i += 2

        } catch (e: Exception) {

        }
        try {
            if (bean.max_bridge_price.toDouble() >0 ) i += 2
        } catch (e: Exception) {

        }
        try {
            // A children count of 1 to 3 adds 2 points, while 0 or more than 3 adds nothing.
            // setData calls this after the children JSON is parsed, so `list` holds the loaded
            // children.
            when (list.size) {
                1 -> i += 2
                2 -> i += 2
                3 -> i += 2
            }
        } catch (e: Exception) {

        }
        binding.barWithNumber.setProgress(i)
    }

    override fun startObserve() {
        // Any "Edit" post closes this screen, whatever Boolean it carries. This includes the post
        // made below after a successful update.
        LiveEventBus.get("Edit", Boolean::class.java).observe(this) {
            finish()
        }
        vm.getData.observeState(this) {
            // Only the loading state and error toasts are handled here. A successful result's
            // value is not used.
            setOnLoading { showLoading() }
            setOnError { code, msg ->
                dismissLoading()
                toast(msg)
            }
            setOnSuccess {
                dismissLoading()
            }
        }
        vm.getUpdata.observeState(this) {
            setOnLoading { showLoading() }
            setOnError { code, msg ->
                dismissLoading()
                toast(msg)
            }
            setOnSuccess {
                dismissLoading()
                // The post comes before finish, so other "Edit" observers are told before this
                // screen closes.
                LiveEventBus.get<Boolean>("Edit").post(true)
                finish()
            }
        }

        // Loading is not shown for the picker requests. On success the first entry is marked and
        // its second-level entries are requested, so list5 fills without a tap. An empty or null
        // result leaves list4 unmarked and sends no second request.
        vm.getWork.observeState(this) {
            setOnLoading {}
            setOnError { code, msg ->
                dismissLoading()
                toast(msg)
            }
            setOnSuccess {
                dismissLoading()
                if (it != null) {
                    // Results are appended to what list4 already holds, not replacing it.
                    list4.addAll(it)
                    if (list4.size > 0) {
                        list4[0].isCheck = 1
                        ids = list4[0].id
                        vm.getWork2("id" to ids)
                        adapter2.notifyDataSetChanged()
                    }
                }
            }
        }
        vm.getWork2.observeState(this) {
            setOnLoading {}
            setOnError { code, msg ->
                dismissLoading()
                toast(msg)
            }
            setOnSuccess {
                dismissLoading()
                if (it != null) {
                    // Clearing first makes list5 hold only the entries of the latest requested
                    // category.
                    list5.clear()
                    list5.addAll(it)
                    if (list5.size > 0) {
                        adapter3.notifyDataSetChanged()
                    }
                }
            }
        }
        vm.getTz.observeState(this) {
            setOnLoading {}
            setOnError { code, msg ->
                dismissLoading()
                toast(msg)
            }
            setOnSuccess {
                dismissLoading()
                if (it != null) {
                    // it.list is appended to list2, which the tvXl picker reads.
                    list2.addAll(it.list)
                }
            }
        }
    }

    /**
     * Restores the screen from the incoming bean. A null bean leaves every field at its default. A
     * marriage value outside the four handled ones leaves marriage at "未婚" and the status buttons
     * unchanged.
     */
    private fun setData(bean: MyBean?) {
        bean?.let {
            when (it.marriage) {
                "丧偶" -> {
                    binding.tvZw.visible()
                    binding.tvSo.setBackgroundResource(R.drawable.bg_16l)
                    binding.tvYh.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvLy.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvWh.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvSo.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvYh.setTextColor(Color.parseColor("#666666"))
                    binding.tvWh.setTextColor(Color.parseColor("#666666"))
                    binding.tvLy.setTextColor(Color.parseColor("#666666"))
                    marriage = "丧偶"
                    binding.vLine8.visible()
                    binding.tvHkb.visible()
                    binding.tvHkb.text = "上传离婚证"
                    binding.ivSc.visible()
                }
                "未婚" -> {
                    binding.tvZw.gone()
                    binding.tvWh.setBackgroundResource(R.drawable.bg_16l)
                    binding.tvYh.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvLy.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvSo.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvWh.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvYh.setTextColor(Color.parseColor("#666666"))
                    binding.tvSo.setTextColor(Color.parseColor("#666666"))
                    binding.tvLy.setTextColor(Color.parseColor("#666666"))
                    if (!family_book.isNullOrBlank()) {
                        binding.ivSc.load(family_book)
                    }
                    marriage = "未婚"
                    binding.vLine8.visible()
                    binding.tvHkb.visible()
                    binding.tvHkb.text = "上传本人户口页面"
                    binding.ivSc.visible()
                }
                "已婚" -> {
                    binding.tvZw.visible()
                    binding.tvYh.setBackgroundResource(R.drawable.bg_16l)
                    binding.tvWh.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvLy.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvSo.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvYh.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvWh.setTextColor(Color.parseColor("#666666"))
                    binding.tvSo.setTextColor(Color.parseColor("#666666"))
                    binding.tvLy.setTextColor(Color.parseColor("#666666"))
                    marriage = "已婚"
                    binding.vLine8.gone()
                    binding.tvHkb.gone()
                    binding.ivSc.gone()
                }
                "离异" -> {
                    binding.tvZw.visible()
                    binding.vLine8.visible()
                    binding.tvHkb.visible()
                    binding.tvHkb.text = "上传离婚证"
                    binding.ivSc.visible()
                    binding.tvLy.setBackgroundResource(R.drawable.bg_16l)
                    binding.tvYh.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvWh.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvSo.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvLy.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvYh.setTextColor(Color.parseColor("#666666"))
                    binding.tvSo.setTextColor(Color.parseColor("#666666"))
                    binding.tvWh.setTextColor(Color.parseColor("#666666"))
                    marriage = "离异"
                    if (!divorce_certificate.isNullOrBlank()) {
                        binding.ivSc.load(divorce_certificate)
                    }
                }
            }
            // Restores whichever document matches the marriage status that was just applied. A
            // null field in bean leaves the document empty.
            if (marriage == "未婚") {
                family_book = it.family_book ?: ""
                binding.ivSc.load(family_book, R.mipmap.my_icon_xj)
            } else {
                divorce_certificate = it.divorce_certificate ?: ""
                binding.ivSc.load(divorce_certificate, R.mipmap.my_icon_xj)
            }
            // A null school_record or school leaves those fields with null text.
            binding.tvXl.text = it.school_record
            binding.etXx.setText(it.school)
            // Each certificate URL is replaced only when the bean's value is non-null, so null
            // keeps the empty default.
            it.school_certificate?.let {
                school_certificate = it
            }
            it.house_certificate?.let {
                house_certificate = it
            }
            binding.ivImage.load(house_certificate, R.mipmap.my_icon_xj)
            it.car_certificate?.let {
                car_certificate = it
            }
            binding.tvCar.load(car_certificate, R.mipmap.my_icon_xj)
            binding.tvZy.text = it.occupation
            binding.tvGzdw.setText(it.work_unit)
            binding.ivXx.load(school_certificate, R.mipmap.my_icon_xj)
            // A house or car value other than 0, 1 or 2 keeps the field's initial 1 and leaves the
            // buttons as they were.
            when (it.house) {
                0 -> {
                    house = 0
                    binding.tvBm.setBackgroundResource(R.drawable.bg_16l)
                    binding.tvWf.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvYf.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvBm.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvWf.setTextColor(Color.parseColor("#666666"))
                    binding.tvYf.setTextColor(Color.parseColor("#666666"))
                }
                1 -> {
                    house = 1
                    binding.tvYf.setBackgroundResource(R.drawable.bg_16l)
                    binding.tvWf.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvBm.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvYf.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvWf.setTextColor(Color.parseColor("#666666"))
                    binding.tvBm.setTextColor(Color.parseColor("#666666"))
                }
                2 -> {
                    house = 2
                    binding.tvWf.setBackgroundResource(R.drawable.bg_16l)
                    binding.tvYf.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvBm.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvWf.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvYf.setTextColor(Color.parseColor("#666666"))
                    binding.tvBm.setTextColor(Color.parseColor("#666666"))
                }
            }

            when (it.car) {
                0 -> {
                    car = 0
                    binding.tvBm1.setBackgroundResource(R.drawable.bg_16l)
                    binding.tvWf1.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvYf1.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvBm1.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvWf1.setTextColor(Color.parseColor("#666666"))
                    binding.tvYf1.setTextColor(Color.parseColor("#666666"))
                }
                1 -> {
                    car = 1
                    binding.tvYf1.setBackgroundResource(R.drawable.bg_16l)
                    binding.tvWf1.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvBm1.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvYf1.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvWf1.setTextColor(Color.parseColor("#666666"))
                    binding.tvBm1.setTextColor(Color.parseColor("#666666"))
                }
                2 -> {
                    car = 2
                    binding.tvWf1.setBackgroundResource(R.drawable.bg_16l)
                    binding.tvYf1.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvBm1.setBackgroundResource(R.drawable.bg_16f5)
                    binding.tvWf1.setTextColor(Color.parseColor("#ffffff"))
                    binding.tvYf1.setTextColor(Color.parseColor("#666666"))
                    binding.tvBm1.setTextColor(Color.parseColor("#666666"))
                }
            }

            // Anything other than "[]" is parsed into a new list. If parsing throws, the catch
            // keeps the current list. Because `list` may now be a different object, each branch
            // builds a ZnAdapter from it again and re-adds the delete handler.
            if (it.children != "[]") {
                try {
                    list = gson.fromJson<ArrayList<ZnBean>>(
                        it.children,
                        object : TypeToken<ArrayList<ZnBean>>() {}.type
                    )
                    binding.rvZn.layoutManager = LinearLayoutManager(this)
                    adapter = ZnAdapter(list)
                    binding.rvZn.adapter = adapter
                    adapter?.addChildClickViewIds(R.id.del)
                    adapter?.setOnItemChildClickListener { adapter, view, position ->
                        list.removeAt(position)
                        list.size
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    binding.rvZn.layoutManager = LinearLayoutManager(this)
                    adapter = ZnAdapter(list)
                    binding.rvZn.adapter = adapter
                    adapter?.addChildClickViewIds(R.id.del)
                    adapter?.setOnItemChildClickListener { adapter, view, position ->
                        list.removeAt(position)
                        list.size
                        adapter.notifyDataSetChanged()
                    }
                }
            } else {
                binding.rvZn.layoutManager = LinearLayoutManager(this)
                adapter = ZnAdapter(list)
                binding.rvZn.adapter = adapter
                adapter?.addChildClickViewIds(R.id.del)
                adapter?.setOnItemChildClickListener { adapter, view, position ->
                    list.removeAt(position)
                    list.size
                    adapter.notifyDataSetChanged()
                }
            }
            // The score runs last so the children count check sees the list chosen above.
            setJd(it)
        }
    }

    /**
     * Dark status bar text, a hidden navigation bar and transparent bars.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            transparentBar()
        }.init()
    }
}
