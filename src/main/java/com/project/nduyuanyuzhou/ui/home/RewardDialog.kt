/*
 * Shows a bottom sheet where the user picks a reward amount from a three-column grid and returns
 * it, with the note typed in tvLy, through onSubmit. The caller's DsBean items are copied into a
 * local list and followed by one custom-amount item. Tapping an item makes it the only checked one
 * and stores its amount in str, which the commit button reads. The second button reports "-1" as
 * the amount instead.
 */
package com.project.nduyuanyuzhou.ui.home

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.ui.dialog.ZdyDialog2

class RewardDialog(context: Context, bean: ArrayList<DsBean>, money: String, private val onSubmit: (String,String) -> Unit) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_deward
    }
    var list2 = bean
    var money2 = money

    override fun initPopupContent() {
        super.initPopupContent()
        var str = ""
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        val llGl = findViewById<ConstraintLayout>(R.id.llGl)
        val llGl2 = findViewById<LinearLayout>(R.id.llGl2)
        llGl.clickWithTrigger {
            dismiss()
        }
        llGl2.clickWithTrigger {

        }
        var tvCommit = findViewById<TextView>(R.id.tvCommit)
        var tvCommit2 = findViewById<TextView>(R.id.tvCommit2)
        var dq = findViewById<TextView>(R.id.tvDq)
        // money2 is shown as given, with no formatting, after the balance label.
        dq.text = "当前余额: ￥"+money2
        var tvLy = findViewById<View>(R.id.tvLy)
        var tvFd = findViewById<LinearLayout>(R.id.tvFd)

        val list : ArrayList<DsBean> = arrayListOf()
        // Clears any earlier selection on the caller's bean objects, so the grid opens with
        // nothing checked; the caller's beans are changed too.
        for (bean in list2){
            bean.isCheck = 0
        }
        // The new list holds the same bean objects as list2, so later check changes reach the
        // caller's beans.
        list.addAll(list2)
        // trailing item tagged "-1" lets the user enter a custom amount
        list.add(DsBean("",0,"-1"))

        rvList.layoutManager = GridLayoutManager(context,3)
        val adapter = DialogAdapter(list)
        rvList.adapter = adapter
        adapter.setOnItemClick { view, i ->
            if (list[i].tag == "-1"){
                if (list[i].isCheck == 1){
                    XPopup.Builder(context).asCustom(ZdyDialog2(context) {
                        // The custom item is always last, so this writes to the tapped item, and
                        // str takes the amount entered.
                        list[list.size-1].money = it
                        str = list[i].money
                        adapter.notifyDataSetChanged()
                    }).show()
                }else{
                    // An unchecked custom item that already has an amount is simply selected; the
                    // input dialog opens only when it is blank.
                    if (list[i].money.isNullOrBlank()){
                        XPopup.Builder(context).asCustom(ZdyDialog2(context) {
                            list[list.size-1].money = it
                            str = list[i].money
                            adapter.notifyDataSetChanged()
                        }).show()
                    }
                }
            }
            // Runs after the custom branch, so the first tap on a blank custom item checks it and
            // sets str to "" until the input dialog returns.
            if (list[i].isCheck == 0){
                for (bean in list){
                    bean.isCheck = 0
                }
                list[i].isCheck = 1
                str = list[i].money
                adapter.notifyDataSetChanged()
            }
        }
        tvCommit.setOnClickListener {
            dismiss()
            // The sheet is dismissed first, so this toast appears after it closes.
            if (str.isNullOrBlank()){
                toast("请选择打赏金额")
                return@setOnClickListener
            }
            // Needs tvLy to be an EditText in dialog_deward, or this cast throws.
            val str2 = (tvLy as EditText).text.toString()
            onSubmit(str,str2)
        }
        tvCommit2.setOnClickListener {
            dismiss()
            val str2 = (tvLy as EditText).text.toString()
            // Passes "-1" in place of an amount; the str selection is ignored.
            onSubmit("-1",str2)
        }
        tvFd.setOnClickListener {
            dismiss()
        }
    }
}
