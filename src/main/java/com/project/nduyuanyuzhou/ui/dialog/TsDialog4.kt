/*
 * Popup confirming that a user card is sent: it shows name and the iamge avatar as the recipient,
 * and the nickname of bean as the card. btn_send closes it and calls onSubmit with no arguments,
 * so the caller keeps its own reference to what is sent; btn_cancel and llGb only close it.
 */
package com.project.nduyuanyuzhou.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.HyBean

/**
 * Description:左选右选Popup
 *
 */
class TsDialog4(
    context: Context,
    bean2: HyBean.Data,
    name2: String,
    iamge2: String,
    private val onSubmit: () -> Unit
) :
    CenterPopupView(context) {

    /**
     * Constructor values are kept in var properties that are read when initPopupContent runs, not
     * at construction.
     */
    var bean: HyBean.Data = bean2
    var name: String = name2
    var iamge: String = iamge2

    override fun initPopupContent() {
        super.initPopupContent()
        var btn_send: Button
        var btn_cancel: Button
        var user_nick_name: TextView
        var info_view: TextView
        var userId_view: TextView
        var head_view: ImageView
        btn_send = findViewById(R.id.btn_send)
        btn_cancel = findViewById(R.id.btn_cancel)
        user_nick_name = findViewById(R.id.user_nick_name)
        info_view = findViewById(R.id.info_view)
        userId_view = findViewById(R.id.userId_view)
        head_view = findViewById(R.id.head_view)
        var llGb: LinearLayout = findViewById(R.id.llGb)
        var llGb2: RelativeLayout = findViewById(R.id.llGb2)

        llGb.setOnClickListener {
            dismiss()
        }

        llGb2.setOnClickListener {

        }

        user_nick_name.setText(name)
        info_view.setText("发送给:")
        // my_icon_tx is shown while iamge loads and if loading fails.
        Glide.with(this)
            .load(iamge).placeholder(R.mipmap.my_icon_tx)
            .error(R.mipmap.my_icon_tx)
            .into(head_view);
        // For nickname "Tom" the label reads "[名片]Tom " with a trailing space.
        userId_view.setText("[名片]" + bean.nickname + " ")
        btn_send.setOnClickListener {
            dismiss()
            onSubmit.invoke()
        }
        btn_cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.demo_activity_send_user_card
    }


}
