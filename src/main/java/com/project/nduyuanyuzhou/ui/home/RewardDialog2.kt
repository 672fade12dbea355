/*
 * Bottom sheet where the user picks a preset amount, or enters a custom one, from a three-column
 * grid, sees the current balance and types a message. Each time the content is set up, the grid
 * list is rebuilt from the passed beans plus one trailing custom entry. The item click handler
 * keeps a single checked entry and copies its money into a local string. Commit checks that string
 * against the balance before passing the amount and the message to onSubmit. The other action
 * sends "-1" without any checks.
 */
package com.project.nduyuanyuzhou.ui.home

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.utils.toast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.ui.dialog.ZdyDialog2

class RewardDialog2(context: Context, bean: ArrayList<DsBean>, st1: String, private val onSubmit: (String,String) -> Unit) : BottomPopupView(context) {
    var list2 = bean
    var str2: String = st1
    /**
     * Working copy shown in the grid. It holds the same DsBean objects as list2, so isCheck
     * changes made here also show in the caller's list.
     */
    var list: ArrayList<DsBean> = ArrayList()
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_deward2
    }
    override fun initPopupContent() {
        super.initPopupContent()
        // The chosen amount, read on commit. It stays empty until an entry is picked.
        var str = ""
        // Clearing first keeps exactly one trailing custom entry if setup runs again.
        list.clear()
        list.addAll(list2)
        val rvList: RecyclerView = findViewById(R.id.rvList)
        val tvCommit: TextView = findViewById(R.id.tvCommit)
        val tvGb: ConstraintLayout = findViewById(R.id.tvGb)
        val tvGb2: LinearLayout = findViewById(R.id.tvGb2)
        val tvFd: LinearLayout = findViewById(R.id.tvFd)
        val tvLy: EditText = findViewById(R.id.tvLy)
        val tvPrice: TextView = findViewById(R.id.tvPrice)
        tvGb.setOnClickListener {
            dismiss()
        }
        // Swallows clicks on the content so they do not reach the dismissing background
        tvGb2.setOnClickListener {
        }
        tvPrice.setText("当前余额: ￥"+str2)
        rvList.layoutManager = GridLayoutManager(context,3)
        // Trailing entry used for a custom amount
        list.add(DsBean("",0,"-1"))
        val adapter = DialogAdapter(list)
        rvList.adapter = adapter
        adapter.setOnItemClick { view, position ->
//            这里要判断二级集合是不是输入金额的数据
            if (list.get(position).tag =="-1" ){
                if (list.get(position).isCheck == 1){
                    XPopup.Builder(context).asCustom(ZdyDialog2(context) {
                        // The input result goes to the last entry, which is the custom one, and
                        // becomes the chosen amount.
                        list.get(list.size-1).money = it
                        str = list.get(position).money
                        adapter.notifyDataSetChanged()
                    }).show()
                }
                else{
                    if (list.get(position).money.isNullOrBlank()){
                        XPopup.Builder(context).asCustom(ZdyDialog2(context) {
                            list.get(list.size-1).money = it
                            str = list.get(position).money
                            adapter.notifyDataSetChanged()
                        }).show()
                    }
                }

            }
            // Only one entry is checked at a time. For a blank custom entry, str is blank here
            // until the input dialog returns.
            if(list.get(position).isCheck == 0){
                for (i in list) {
                    i.isCheck = 0
                }
                list.get(position).isCheck = 1
                str = list.get(position).money
                adapter.notifyDataSetChanged()
            }
        }
        tvCommit.setOnClickListener {
            // Example: with a balance of "50", choosing "80" fails the comparison below, while
            // "30" passes.
            if (str.isNullOrBlank() || str.toDoubleOrNull() == null){
                toast("请选择金额")
                return@setOnClickListener
            }
            if (str2.isNullOrBlank()){
                toast("余额不足")
                return@setOnClickListener
            }
            if (str.toDouble()>str2.toDouble()){
                toast("余额不足")
                return@setOnClickListener
            }
            val ly = tvLy.text.toString()
            // Selections are cleared on the shared beans, so the caller's list starts unselected
            // next time.
            for (cell in list) {
                cell.isCheck = 0
            }
            onSubmit.invoke(str,ly)
            dismiss()
            val systemService: Any = context.getSystemService("input_method")
            val imm: InputMethodManager = systemService as InputMethodManager
            imm.hideSoftInputFromWindow(tvLy.windowToken, 0)
        }
        tvFd.setOnClickListener {
            val systemService: Any = context.getSystemService("input_method")
            val imm: InputMethodManager = systemService as InputMethodManager
            imm.hideSoftInputFromWindow(tvLy.windowToken, 0) //强制隐藏键盘
            val ly = tvLy.text.toString()
            // This path skips the amount and balance checks and reports "-1" in place of an
            // amount.
            onSubmit.invoke("-1",ly)
            dismiss()
        }
    }
}
