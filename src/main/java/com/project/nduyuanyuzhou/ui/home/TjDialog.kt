/*
 * Shows a bottom popup for editing search filters and hands the edited values back through a
 * callback. The constructor's string arguments seed mutable fields, and initPopupContent copies
 * them into the range inputs and highlights the matching online-status and gender buttons. Button
 * taps rewrite online_status and gender2 directly, while range values stay in the views until
 * commit reads them back. The reset button clears both fields and views, and the commit button
 * dismisses the popup and passes all ten values to onSubmit, which is the only way results leave
 * the popup.
 */
package com.project.nduyuanyuzhou.ui.home

import android.content.Context
import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorromex.libs.core.clickWithTrigger
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.SaiXuan

/**
 * Popup built on XPopup's BottomPopupView. onSubmit receives the values in the same order as the
 * constructor's string parameters: distance, online status, age, height, price, then gender.
 */
class TjDialog(context: Context, bean: SaiXuan?, min_distance8: String, max_distance8: String, online_status8: String, min_age8: String, max_age8: String, min_height8: String, max_height8: String, min_price8: String, max_price8: String, gender8: String, private val onSubmit: (minDistance: String, maxDistance: String, onlineStatus: String, minAge: String, maxAge: String, minHeight: String, maxHeight: String, minPrice: String, maxPrice: String,gender: String) -> Unit ) : BottomPopupView(context) {
    /**
     * XPopup inflates this layout as the popup body before initPopupContent runs, so every id
     * looked up there must exist in dialog_sm.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sm
    }

    var bean2:SaiXuan ?= bean
    /**
     * These fields start as the caller's values and act as the popup's working state. Tap
     * handlers, reset and commit rewrite them, and onSubmit later reads them.
     */
    var min_distance :String = min_distance8
    var max_distance :String = max_distance8
    var gender2 :String = gender8
    var online_status :String = online_status8
    var min_age :String = min_age8
    var max_age :String = max_age8
    var min_height :String = min_height8
    var max_height :String = max_height8
    var min_price :String = min_price8
    var max_price :String = max_price8

    /**
     * Called after the layout is inflated, so the findViewById lookups below resolve. Every
     * listener is attached here, and each one captures the local view references.
     */
    override fun initPopupContent() {
        super.initPopupContent()

        val tvAll = findViewById<TextView>(R.id.tvAll)

        // Range inputs are filled from the fields as plain strings. An empty string leaves an
        // input blank.
        val minPrice = findViewById<EditText>(R.id.minPrice)
        val maxPrice = findViewById<EditText>(R.id.maxPrice)
        minPrice.setText(min_price)
        maxPrice.setText(max_price)

        val minDistance = findViewById<EditText>(R.id.minDistance)
        minDistance.setText(min_distance)
        val maxDistance = findViewById<EditText>(R.id.maxDistance)
        maxDistance.setText(max_distance)


        val tvNan = findViewById<TextView>(R.id.tvNan)
        val minAge = findViewById<TextView>(R.id.minAge)
        val maxAge = findViewById<TextView>(R.id.maxAge)
        minAge.setText(min_age)
        maxAge.setText(max_age)

        val minH = findViewById<TextView>(R.id.minH)
        val maxH = findViewById<TextView>(R.id.maxH)
        minH.setText(min_height)
        maxH.setText(max_height)

        val tvNv = findViewById<TextView>(R.id.tvNv)
        val tvBx = findViewById<TextView>(R.id.tvBx)
        val tvZx = findViewById<TextView>(R.id.tvZx)
        val tvBzx = findViewById<TextView>(R.id.tvBzx)
        val tvCz = findViewById<TextView>(R.id.tvCz)
        val tvCommit = findViewById<TextView>(R.id.tvCommit)
        val layout = findViewById<ConstraintLayout>(R.id.ll)

        // A tap on the ll container closes the popup without calling onSubmit, so any edits are
        // dropped.
        layout.clickWithTrigger{
            dismiss()
        }

        // Highlights the button that matches the initial status: bg_18lan with white text marks
        // the chosen one, and bg_18b with dark text marks the rest. A value other than "1", "2" or
        // "-1" matches no branch, so no button is highlighted and online_status keeps that value
        // unless a button is tapped. For example, "2" highlights tvBzx, and a later tap on tvZx
        // changes it to "1".
        when(online_status){
            "1" -> {//在线
                tvZx.setBackgroundResource(R.drawable.bg_18lan)
                tvBx.setBackgroundResource(R.drawable.bg_18b)
                tvBzx.setBackgroundResource(R.drawable.bg_18b)
                online_status = "1"
                tvZx.setTextColor(Color.parseColor("#ffffff"))
                tvBx.setTextColor(Color.parseColor("#333333"))
                tvBzx.setTextColor(Color.parseColor("#333333"))
            }
            "2" -> {//不在线
                tvBzx.setBackgroundResource(R.drawable.bg_18lan)
                tvBx.setBackgroundResource(R.drawable.bg_18b)
                tvZx.setBackgroundResource(R.drawable.bg_18b)
                tvBzx.setTextColor(Color.parseColor("#ffffff"))
                tvBx.setTextColor(Color.parseColor("#333333"))
                tvZx.setTextColor(Color.parseColor("#333333"))
                online_status = "2"
            }
            "-1" -> {//不限
                tvBx.setBackgroundResource(R.drawable.bg_18lan)
                tvZx.setBackgroundResource(R.drawable.bg_18b)
                tvBzx.setBackgroundResource(R.drawable.bg_18b)
                online_status = "-1"
                tvBx.setTextColor(Color.parseColor("#ffffff"))
                tvZx.setTextColor(Color.parseColor("#333333"))
                tvBzx.setTextColor(Color.parseColor("#333333"))

            }
        }
        // The three status handlers keep exactly one status button highlighted and store its code:
        // tvBx is "-1", tvZx is "1" and tvBzx is "2".
        tvBx.clickWithTrigger{
            tvBx.setBackgroundResource(R.drawable.bg_18lan)
            tvZx.setBackgroundResource(R.drawable.bg_18b)
            tvBzx.setBackgroundResource(R.drawable.bg_18b)
            online_status = "-1"
            tvBx.setTextColor(Color.parseColor("#ffffff"))
            tvZx.setTextColor(Color.parseColor("#333333"))
            tvBzx.setTextColor(Color.parseColor("#333333"))
        }

        tvZx.clickWithTrigger{
            tvZx.setBackgroundResource(R.drawable.bg_18lan)
            tvBx.setBackgroundResource(R.drawable.bg_18b)
            tvBzx.setBackgroundResource(R.drawable.bg_18b)
            online_status = "1"
            tvZx.setTextColor(Color.parseColor("#ffffff"))
            tvBx.setTextColor(Color.parseColor("#333333"))
            tvBzx.setTextColor(Color.parseColor("#333333"))
        }

        tvBzx.clickWithTrigger{
            tvBzx.setBackgroundResource(R.drawable.bg_18lan)
            tvBx.setBackgroundResource(R.drawable.bg_18b)
            tvZx.setBackgroundResource(R.drawable.bg_18b)
            tvBzx.setTextColor(Color.parseColor("#ffffff"))
            tvBx.setTextColor(Color.parseColor("#333333"))
            tvZx.setTextColor(Color.parseColor("#333333"))
            online_status = "2"
        }
        // Same highlighting scheme for gender. Codes "0", "1" and "2" map to tvAll, tvNan and
        // tvNv. Any other value leaves all three unhighlighted and is passed through on commit as
        // it is.
        when(gender2){
           "0" -> {//全部
                tvAll.setBackgroundResource(R.drawable.bg_18lan)
                tvNan.setBackgroundResource(R.drawable.bg_18b)
                tvNv.setBackgroundResource(R.drawable.bg_18b)
                tvAll.setTextColor(Color.parseColor("#ffffff"))
                tvNan.setTextColor(Color.parseColor("#333333"))
                tvNv.setTextColor(Color.parseColor("#333333"))
                gender2 = "0"
            }
            "1" -> {//男
                tvNan.setBackgroundResource(R.drawable.bg_18lan)
                tvAll.setBackgroundResource(R.drawable.bg_18b)
                tvNv.setBackgroundResource(R.drawable.bg_18b)
                gender2 = "1"
                tvNan.setTextColor(Color.parseColor("#ffffff"))
                tvAll.setTextColor(Color.parseColor("#333333"))
                tvNv.setTextColor(Color.parseColor("#333333"))
            }
            "2" -> {//女
                tvNv.setBackgroundResource(R.drawable.bg_18lan)
                tvAll.setBackgroundResource(R.drawable.bg_18b)
                tvNan.setBackgroundResource(R.drawable.bg_18b)
                gender2 = "2"
                tvNv.setTextColor(Color.parseColor("#ffffff"))
                tvAll.setTextColor(Color.parseColor("#333333"))
                tvNan.setTextColor(Color.parseColor("#333333"))
            }
        }




        // Each gender handler repaints all three buttons, so only the tapped one shows as
        // selected, and it stores that button's code in gender2.
        tvAll.clickWithTrigger{
            tvAll.setBackgroundResource(R.drawable.bg_18lan)
            tvNan.setBackgroundResource(R.drawable.bg_18b)
            tvNv.setBackgroundResource(R.drawable.bg_18b)
            tvAll.setTextColor(Color.parseColor("#ffffff"))
            tvNan.setTextColor(Color.parseColor("#333333"))
            tvNv.setTextColor(Color.parseColor("#333333"))
            gender2 = "0"
        }
        tvNan.clickWithTrigger{
            tvNan.setBackgroundResource(R.drawable.bg_18lan)
            tvAll.setBackgroundResource(R.drawable.bg_18b)
            tvNv.setBackgroundResource(R.drawable.bg_18b)
            gender2 = "1"
            tvNan.setTextColor(Color.parseColor("#ffffff"))
            tvAll.setTextColor(Color.parseColor("#333333"))
            tvNv.setTextColor(Color.parseColor("#333333"))

        }

        tvNv.clickWithTrigger{
            tvNv.setBackgroundResource(R.drawable.bg_18lan)
            tvAll.setBackgroundResource(R.drawable.bg_18b)
            tvNan.setBackgroundResource(R.drawable.bg_18b)
            gender2 = "2"
            tvNv.setTextColor(Color.parseColor("#ffffff"))
            tvAll.setTextColor(Color.parseColor("#333333"))
            tvNan.setTextColor(Color.parseColor("#333333"))
        }


        // Reset clears the range values and highlights the 全部 and 不限 buttons. After this,
        // online_status holds "-1" until a status button is tapped.
        tvCz.clickWithTrigger{
            // Clears the eight range fields first. The views below are then refreshed from these
            // now-empty fields.
            min_price = ""
            max_price = ""
            min_height = ""
            min_distance = ""
            max_distance = ""
            max_height = ""
            min_age = ""
            max_age = ""

            tvAll.setBackgroundResource(R.drawable.bg_18lan)
            tvNan.setBackgroundResource(R.drawable.bg_18b)
            tvNv.setBackgroundResource(R.drawable.bg_18b)
            tvAll.setTextColor(Color.parseColor("#ffffff"))
            tvNan.setTextColor(Color.parseColor("#333333"))
            tvNv.setTextColor(Color.parseColor("#333333"))
            gender2 = "0"

            tvBx.setBackgroundResource(R.drawable.bg_18lan)
            tvZx.setBackgroundResource(R.drawable.bg_18b)
            tvBzx.setBackgroundResource(R.drawable.bg_18b)
            tvBx.setTextColor(Color.parseColor("#ffffff"))
            tvZx.setTextColor(Color.parseColor("#333333"))
            tvBzx.setTextColor(Color.parseColor("#333333"))
            online_status = "-1"


            // Distance and price inputs are refreshed from the cleared fields. Age and height are
            // set to literal empty strings, which has the same effect.
            minDistance.setText(min_distance)
            maxDistance.setText(max_distance)

            // the commit handler reads the prices back from these fields
            minPrice.setText(min_price)
            maxPrice.setText(max_price)

            minAge.setText("")
            maxAge.setText("")


            minH.setText("")
            maxH.setText("")

            
        }



        // Dismisses first and then reads the views through the captured references. The values are
        // taken from the inputs at the moment of the tap, not from the fields.
        tvCommit.clickWithTrigger{
            dismiss()
            // The text is passed on without any change or check, so blank inputs arrive as empty
            // strings. A minimum larger than its maximum, such as 50 and 10, is also sent as it
            // stands.
            min_price = minPrice.text.toString()
            min_distance = minDistance.text.toString()
            max_price = maxPrice.text.toString()
            max_distance = maxDistance.text.toString()

            // These views are filled from min_age, max_age, min_height and max_height when the
            // popup opens. Their submitted text is whatever the views hold.
            min_age = minAge.text.toString()
            max_age = maxAge.text.toString()

            min_height = minH.text.toString()
            max_height = maxH.text.toString()
            // online_status and gender2 come from the fields, which hold the last button tapped or
            // the value passed in. For example, opening with gender "1" and pressing reset and
            // then commit sends gender "0" and status "-1", with every range empty.
            onSubmit(min_distance,max_distance,online_status,min_age, max_age, min_height, max_height, min_price, max_price,gender2)
            
        }




    }
}
