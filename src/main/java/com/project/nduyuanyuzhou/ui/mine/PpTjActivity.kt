/*
 * Screen where the user edits match criteria (gender, age, height, weight, income, education,
 * native place, residence, distance) and saves them. initData starts three view-model requests:
 * saved settings, income options and education options. It also parses a province/city JSON asset
 * in a coroutine and fills the picker lists on the UI thread. startObserve routes each StateData
 * emission to a ResultBuilder: one fills the form from saved settings, two fill the option lists,
 * and one closes the screen once the save succeeds. Shared mutable state is gender2, toggled by
 * the gender buttons, plus the option lists, which the pickers read whenever they are opened.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.gone
import com.dorromex.libs.core.visible
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.ext.util.hideSoftInput
import com.dorromex.libs.utils.toast
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.JsonBean
import com.project.nduyuanyuzhou.bean.PpSetting
import com.project.nduyuanyuzhou.bean.Tz
import com.project.nduyuanyuzhou.databinding.ActivityPpTjBinding
import com.project.nduyuanyuzhou.utils.TimeCallBack
import com.project.nduyuanyuzhou.utils.TimeCheckUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PpTjActivity : BaseVMActivity<PpTjViewModel, ActivityPpTjBinding>() {

    /**
     * Holds "1" or "2". It starts as "2" and is replaced by the saved setting's gender; setstate
     * only restyles the buttons for these two values.
     */
    var gender2 = "2" //性别 1-男2-女传递

    /**
     * Refreshed from tvSr only when commit is pressed.
     */
    var annual_income = "" //年收入
    /**
     * options1Items holds province names, and options2Items holds each province's city names at
     * the same index; Choose depends on that alignment.
     */
    var options1Items = ArrayList<String>()
    var options2Items = ArrayList<List<String>>()
    /**
     * Education options appended by the getTz observer and shown by the tvXl picker.
     */
    var list2= ArrayList<String>()
    var listAll = ArrayList<JsonBean>()
    var gson = Gson()

    override fun initView(savedInstanceState: Bundle?) {
        binding.appBar.imgBack.clickWithTrigger {
            finish()
        }
        binding.appBar.tvTitle.text = "匹配条件"
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentBar()
            .init()
    }

    /**
     * Income options appended by the getSr observer. If the picker opens before that response
     * arrives, it shows whatever the list holds at that moment.
     */
    var list= ArrayList<String>()
    /**
     * Shows a two-level province/city picker. On confirm it joins the two names with no separator,
     * so province "A" and city "B" give "AB", and it passes the province index as a string to
     * callBack.
     */
    fun Choose( tv_fx:TextView,str:String,callBack: TimeCallBack) {
        var pvOptions = OptionsPickerBuilder(
                this,
                OnOptionsSelectListener { options1, options2, options3, v ->
                    //返回的分别是三个级别的选中位置
                    var tx = options1Items.get(options1) +
                            options2Items.get(options1).get(options2)
                    tv_fx.text = tx
                    callBack.onSuccess(options1.toString())
                }
        ).setOptionsSelectChangeListener(OnOptionsSelectChangeListener {
            // The scroll-change listener does nothing; only the confirm listener above writes
            // results.
            options1, option2, options3 -> //返回的分别是三个级别的选中位置

        })
                .setTitleText(str)
                .setSubmitColor(Color.parseColor("#07C160"))
                .setCancelColor(Color.parseColor("#666666"))
                .setCancelText("取消")
                .setSubmitText("确定")
                .build<Any>()
        // The builder is typed with Any, so the String lists are cast to Any lists; the casts
        // succeed at runtime because generic types are erased.
        pvOptions?.setPicker(options1Items as MutableList<Any>?, options2Items as MutableList<MutableList<Any>>?)
        pvOptions.show()
    }

    /**
     * Reads province.json from assets line by line and joins the lines without newlines. Any
     * exception is swallowed and falls through to the empty-string return; the finally block
     * closes the reader on every path.
     */
    suspend fun readWorldAreaCode(): String {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(
                InputStreamReader(resources.assets.open("province.json"))
            )
            val buffer = StringBuilder()
            while (true) {
                val str = reader.readLine() ?: break
                buffer.append(str)
            }
            reader.close()
            return buffer.toString()
        } catch (e: Exception) {

        } finally {
            reader?.close()
        }
        return ""
    }
    override fun initData() {
        vm.getLogistics2()
        vm.getSr()
        vm.getTz()
        // GlobalScope.launch runs on a background dispatcher, so the asset read and Gson parsing
        // stay off the main thread.
        GlobalScope.launch {
            var jsonData=readWorldAreaCode()
            listAll = gson.fromJson(jsonData,
                object : TypeToken<ArrayList<JsonBean?>?>() {}.type
            )
            // Each province gets its own city list. Both adds are posted together to the UI thread
            // so that options1Items and options2Items grow in step, keeping their indexes aligned.
            for (listM in listAll) {
                val list = ArrayList<String>()
                for (c in listM.cityList) {
                    list.add(
                        c.name
                    )
                }
                runOnUiThread {
                    options1Items.add(listM.name)
                    options2Items.add(list)
                }

            }
        }

        // Picking a native place reveals tvSc, its clear button.
        binding.tvJg.clickWithTrigger {
            hideSoftInput()
            Choose(binding.tvJg,"籍贯") {
                binding.tvSc.visible()
            }
        }
        // Each clear button empties its field and hides itself: tvSc2 clears residence, tvSc3
        // education, tvSc4 income and tvSc native place.
        binding.tvSc2.clickWithTrigger {
            binding.tvJjz.text=""
            binding.tvSc2.gone()
        }
        binding.tvSc3.clickWithTrigger {
            binding.tvXl.text=""
            binding.tvSc3.gone()
        }
        binding.tvSc4.clickWithTrigger {
            binding.tvSr.text=""
            binding.tvSc4.gone()
        }
        binding.tvSc.clickWithTrigger {
            binding.tvJg.text=""
            binding.tvSc.gone()
        }
        // Every field is read as text, so unfilled fields are sent as empty strings. The result
        // arrives through the getLogistics observer in startObserve.
        binding.tvCommit.clickWithTrigger {
            annual_income = binding.tvSr.text.toString()
            val min_height = binding.minH.text.toString()
            val max_height = binding.maxH.text.toString()
            val min_weight = binding.minW.text.toString()
            val max_weight = binding.maxW.text.toString()
            val school_record = binding.tvXl.text.toString()
            val native_place = binding.tvJg.text.toString()
            val now_place = binding.tvJjz.text.toString()
            val min_distance = binding.minDistance.text.toString()
            val max_distance = binding.maxDistance.text.toString()
            val min_age = binding.minAge.text.toString()
            val max_age = binding.maxAge.text.toString()
            vm.getLogistics("gender" to gender2,"max_age" to max_age,"min_height" to min_height,"max_height" to max_height,"min_weight" to min_weight,
                "max_weight" to max_weight,"annual_income" to annual_income,"school_record" to school_record,"native_place" to native_place,
                "now_place" to now_place,"min_distance" to min_distance,"max_distance" to max_distance,"min_age" to min_age)
        }

        binding.tvJjz.clickWithTrigger {
            hideSoftInput()
            Choose(binding.tvJjz,"居住地") {
                binding.tvSc2.visible()
            }
        }
        // Income picker over list; its callback reveals the income clear button.
        binding.tvSr.clickWithTrigger {
            hideSoftInput()
            TimeCheckUtils.newInstance()
                .Choose(this, list,
                    binding.tvSr,{ time ->
                        binding.tvSc4.visible()
                    val year = time.toInt()
                    //年收入
                }, "年收入")
        }
        // Education picker over list2; its callback reveals the education clear button.
        binding.tvXl.clickWithTrigger {
            TimeCheckUtils.newInstance()
                .Choose(this, list2,
                    binding.tvXl,{
                        binding.tvSc3.visible()
                        }, "学历")
        }

        // The gender buttons set gender2 and then restyle both buttons through setstate.
        binding.tvNv.clickWithTrigger {
            gender2 = "2"
            setstate()
        }
        binding.tvNan.clickWithTrigger {
            gender2 = "1"
            setstate()
        }

    }
    /**
     * Gives the selected gender button bg_18lan with white text and the other bg_18b with dark
     * text. For example, gender2 "1" highlights tvNan. Any value other than "1" or "2" leaves both
     * buttons unchanged.
     */
    private fun setstate() {
        if (gender2.equals("1")) {
            binding.tvNan.setBackgroundResource(R.drawable.bg_18lan)
            binding.tvNv.setBackgroundResource(R.drawable.bg_18b)
            gender2 = "1"
            binding.tvNan.setTextColor(Color.parseColor("#ffffff"))
            binding.tvNv.setTextColor(Color.parseColor("#333333"))
        } else if (gender2.equals("2")) {
            binding.tvNv.setBackgroundResource(R.drawable.bg_18lan)
            binding.tvNan.setBackgroundResource(R.drawable.bg_18b)
            gender2 = "2"
            binding.tvNv.setTextColor(Color.parseColor("#ffffff"))
            binding.tvNan.setTextColor(Color.parseColor("#333333"))
        }
    }


    /**
     * Four ResultBuilders map Loading, Success and Error states to the loading dialog, toasts and
     * view updates.
     */
    override fun startObserve() {
        val logisticsResult = ResultBuilder<Any>().apply {
            onLoading = {
                showLoading()
            }
            // Errors with code "402" dismiss loading without a toast.
            onError = { code: String, msg: String ->
                dismissLoading()
                if("402"!=code) toast(msg)
            }
            // A successful save confirms with a toast and closes the screen.
            onSuccess = {
                dismissLoading()
                toast("保存成功")
                finish()
            }
        }
        vm.getLogistics.observe(this, Observer { data ->
            // dispatch the state to the matching callback
            when (data) {
                is StateData.Loading -> logisticsResult.onLoading()
                is StateData.Success -> logisticsResult.onSuccess(data.data)
                is StateData.Error -> logisticsResult.onError(data.code, data.msg)
            }
        })
        // Saved settings: an id above 0 means a setting exists, so every field is filled.
        // Otherwise only the gender is applied.
        val settingResult = ResultBuilder<PpSetting>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code: String, msg: String ->
                dismissLoading()
                if("402"!=code) toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if(it!=null){
                    if (it.id>0){

                        // Each text field that comes back non-blank also shows its clear button,
                        // matching the state the pickers would leave.
                        binding.tvSr.text=it.annual_income
                        if(!it.annual_income.isNullOrBlank()){
                            binding.tvSc4.visible()
                        }
                        binding.minH.setText(it.min_height)
                        binding.maxH.setText(it.max_height)
                        binding.minW.setText(it.min_weight)
                        binding.maxW.setText(it.max_weight)
                        binding.tvXl.setText(it.school_record)
                        if(!it.school_record.isNullOrBlank()){
                            binding.tvSc3.visible()
                        }
                        binding.tvJg.setText(it.native_place)
                        if(!it.native_place.isNullOrBlank()){
                            binding.tvSc.visible()
                        }
                        binding.tvJjz.setText(it.now_place)
                        if(!it.now_place.isNullOrBlank()){
                            binding.tvSc2.visible()
                        }
                        binding.minDistance.setText(it.min_distance)
                        binding.maxDistance.setText(it.max_distance)
                        binding.minAge.setText(it.min_age)
                        binding.maxAge.setText(it.max_age)
                        // The numeric gender becomes the string form used by setstate, so 1
                        // becomes "1".
                        gender2= it.gender.toString()
                        setstate()

                    }else{
                        gender2= it.gender.toString()
                        setstate()
                    }
                }



            }
        }
        vm.getLogistics2.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> settingResult.onLoading()
                is StateData.Success -> settingResult.onSuccess(data.data)
                is StateData.Error -> settingResult.onError(data.code, data.msg)
            }
        })
        // Education options: loading shows no dialog, and every error is toasted regardless of
        // code.
        val tzResult = ResultBuilder<Tz>().apply {
            onLoading = {

            }
            onError = { code: String, msg: String ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if(it!=null){
                    // Appends to list2, which the education picker reads.
                    list2.addAll(it.list)
                }
            }
        }
        vm.getTz.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> tzResult.onLoading()
                is StateData.Success -> tzResult.onSuccess(data.data)
                is StateData.Error -> tzResult.onError(data.code, data.msg)
            }
        })
        // Income options: loading shows the dialog, and every error is toasted.
        val srResult = ResultBuilder<Tz>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code: String, msg: String ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = {
                dismissLoading()
                if(it!=null){
                    // Appends to list, which the income picker reads.
                    list.addAll(it.list)
                }
            }
        }
        vm.getSr.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> srResult.onLoading()
                is StateData.Success -> srResult.onSuccess(data.data)
                is StateData.Error -> srResult.onError(data.code, data.msg)
            }
        })
    }
}
