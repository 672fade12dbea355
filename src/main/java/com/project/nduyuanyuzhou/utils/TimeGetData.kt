/*
 * Shows pickerview date pickers and a one-column list picker, and reports each choice through a
 * callback. Both date methods read today's date from a yyyy-MM-dd string, set the first selection
 * and the allowed range, then build a picker on a custom layout and show it. The built picker is
 * kept in pvCustomTime so the layout's finish and cancel buttons can reach it, and each call
 * replaces it. getTimeDate reports a yyyy-MM-dd string, while getTimeDate2 reports the Date
 * itself.
 */
package com.project.nduyuanyuzhou.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.project.nduyuanyuzhou.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeGetData(internal var context: Context) {

    fun getTimeDate(callBack: TimeCallBack) {
        // The current date is rendered as yyyy-MM-dd and split on "-" so each part can be parsed.
        // A month part "05" becomes 5, and the "- 1" below turns it into Calendar's zero-based 4.
        val getData = getTime2(Date(System.currentTimeMillis()))
        val data = getData.split("-")
        val data_y = data[0] //年
        val data_m = data[1] //月
        val data_d = data[2] //日

        //时间选择器
        val mSelectedDate = Calendar.getInstance()
        // The indexed assignment calls Calendar.set(year, month, day), so the picker opens on day
        // 1 of the current month rather than on today.
        mSelectedDate[Integer.parseInt(data_y), Integer.parseInt(data_m) - 1] = 1
        val startDate = Calendar.getInstance()
        // Month index 1 is February in Calendar's zero-based months, so the earliest day that can
        // be picked is 1 February 1900.
        startDate[1900, 1] = 1
        //结束时间

        //结束时间
        val endDate = Calendar.getInstance()
        // The range ends today, so future days cannot be chosen. The hour and minute stay those of
        // the moment getInstance ran.
        endDate.set(Integer.parseInt(data_y), Integer.parseInt(data_m) - 1, Integer.parseInt(data_d))

        //时间选择器
        pvCustomTime = TimePickerBuilder(
            context
        ) { date, v -> //选中事件回调
            val getData = getTime2(date)
            // Receives the picked day as a yyyy-MM-dd string once returnData below fires this
            // listener.
            callBack.onSuccess(getData)
        } //年月日时分秒 的显示与否，不设置则默认全部显示
            .setDate(mSelectedDate).setRangDate(startDate, endDate)
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v ->
                val tvSubmit: TextView = v.findViewById(R.id.tv_finish) as TextView
                val ivCancel: TextView = v.findViewById(R.id.iv_cancel) as TextView
                tvSubmit.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // returnData fires the select listener above. It must come before dismiss
                        // so the callback runs when the finish button is tapped.
                        pvCustomTime?.returnData()
                        pvCustomTime?.dismiss()
                    }
                })
                ivCancel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Cancel only closes the picker, and the callback is not called.
                        pvCustomTime?.dismiss()
                    }
                })
            }
            .setContentTextSize(18)
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(2.5f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .build()

        pvCustomTime?.show()

    }

    /**
     * Follows the same flow as getTimeDate, but the range runs from 1 February 2023 to the same
     * day ten years ahead, the hour column is shown, and the callback gets the Date itself.
     */
    fun getTimeDate2(callBack: TimeCallBack2) {
        val getData = getTime2(Date(System.currentTimeMillis()))
        val data = getData.split("-")
        val data_y = data[0] //年
        val data_m = data[1] //月
        val data_d = data[2] //日

        //时间选择器
        val mSelectedDate = Calendar.getInstance()
        mSelectedDate[Integer.parseInt(data_y), Integer.parseInt(data_m) - 1] = 1
        val startDate = Calendar.getInstance()
        startDate[2023, 1] = 1
        //结束时间
        //结束时间
        val endDate = Calendar.getInstance()
        endDate.set(Integer.parseInt(data_y) + 10, Integer.parseInt(data_m) - 1, Integer.parseInt(
            data_d
        ))
        //时间选择器
        pvCustomTime = TimePickerBuilder(
            context
        ) { date, v -> //选中事件回调
            val getData = getTime2(date)
            // The Date keeps the hour chosen in the hour column, which a yyyy-MM-dd string would
            // drop.
            callBack.onSuccess(date)
        } //年月日时分秒 的显示与否，不设置则默认全部显示
            .setDate(mSelectedDate).setRangDate(startDate, endDate)
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v ->
                val tvSubmit: TextView = v.findViewById(R.id.tv_finish) as TextView
                val ivCancel: TextView = v.findViewById(R.id.iv_cancel) as TextView
                tvSubmit.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        pvCustomTime?.returnData()
                        pvCustomTime?.dismiss()
                    }
                })
                ivCancel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        pvCustomTime?.dismiss()
                    }
                })
            }
            .setContentTextSize(18)
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    true,
                    false,
                    false
                )
            )
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(2.5f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .build()

        pvCustomTime?.show()

    }


    //将日期格式化为 yyyy-MM-dd
    private fun getTime2(date: Date): String { //可根据需要自行截取数据显示
        // A new formatter is built on each call and uses the device's default locale and time
        // zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
    //将日期格式化为 yyyy.MM.dd
    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy.MM.dd")
        return format.format(date)
    }
    //时间选择器
    private var pvCustomTime: TimePickerView? = null
    /**
     * Shows a list picker titled with str. The chosen entry's text goes into tv_fx, and its index
     * is reported through callBack.
     */
    fun Choose(options1Items:ArrayList<String>,tv_fx: TextView?,callBack: TimeCallBack,str: String ){//单项选择器

        var pvOptions = OptionsPickerBuilder(
            context,
            OnOptionsSelectListener { options1, option2, options3, v ->
                try {
                    // options1 is the index of the chosen row. The TextView gets that row's text,
                    // while the callback receives only the index as a string, e.g. "2" for the
                    // third entry.
                    tv_fx?.text = options1Items[options1]
                    callBack.onSuccess(options1.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }).setOptionsSelectChangeListener {
                    options1, options2, options3 ->  //滚轮滑动时的监听
            }.setTitleText(str)
            .setSubmitColor(Color.parseColor("#07C160"))
            .setCancelColor(Color.parseColor("#666666"))
            .setCancelText("取消").setSubmitText("确定")
            .build<Any>()
        // Passing null for the second and third lists leaves a single wheel.
        pvOptions?.setNPicker(options1Items, null, null)
        pvOptions!!.show()
    }
}
