/*
 * Shows one group's header and its members of type 2, and lets a row be removed through the view
 * model. initData sends the group id to getData. The getData success handler fills the header,
 * stores room_id and asks getData2 for the members, which refill list for the adapter. Tapping a
 * row's delete icon queues that row and calls getData3, whose reply takes the oldest queued row
 * off the queue and, on success, out of list. Coming back to the screen reloads the members with
 * the stored room_id.
 */
package com.project.nduyuanyuzhou.ui.message

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.utils.toast
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.GroupInfo
import com.project.nduyuanyuzhou.bean.QglBean
import com.project.nduyuanyuzhou.chat.section.message.EditHyActivity
import com.project.nduyuanyuzhou.databinding.ActivityGroupryBinding
import com.project.nduyuanyuzhou.ui.message.adapter.GroupryAdapter
import com.project.nduyuanyuzhou.utils.ImageUtils

class GroupryActivity:BaseActivity<GroupryViewModel,ActivityGroupryBinding>() {
    /**
     * Rows shown by the adapter; each getData2 reply rebuilds it, and each successful removal
     * reply shrinks it.
     */
    var list = arrayListOf<QglBean>()
    lateinit var adapter: GroupryAdapter

    var groupId = ""
    /**
     * Stays zero until the getData reply supplies the group's id, so edit taps and onRestart
     * before then send zero.
     */
    var room_id = 0

    /**
     * Index of the row last tapped for removal.
     */
    var position1 = 0

    /**
     * Rows whose removal requests are still pending, oldest first.
     */
    private val pendingRemovals = ArrayDeque<QglBean>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "设置管理员"
        binding.titleBar.tvRight.text = "编辑"
        binding.titleBar.tvRight.setTextColor(Color.parseColor("#07C160"))
        binding.titleBar.tvRight.setBackgroundResource(R.drawable.bg_10)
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

    override fun initData() {
        // A missing extra becomes the text "null" here, because toString is called on a nullable
        // String.
        groupId = intent.getStringExtra("groupId").toString()
        adapter = GroupryAdapter(list)
        binding.rvList.run {
            layoutManager = LinearLayoutManager(this@GroupryActivity)
            adapter = this@GroupryActivity.adapter
        }
        adapter.addChildClickViewIds(R.id.ivHead2,R.id.ivDel)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.ivHead2->{
                    val context: Context = this
                    val intent = Intent(context, EditHyActivity::class.java)
                        .fillIntentArguments("room_id" to room_id,"groupId" to groupId)
                    if (context !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                R.id.ivDel->{
                    position1 = position
                    // The row is queued before the request so the matching reply, success or
                    // error, can dequeue it; replies are paired with rows strictly in request
                    // order.
                    pendingRemovals.addLast(list[position])
                    vm.getData3("room_id" to list[position].room_id,"user_ids" to list[position].user_id)
                }
            }
        }
        vm.getData("id" to groupId)
    }


    override fun onRestart() {
        super.onRestart()
        // Reloads only the member list, not the header, using the room_id kept from the last
        // getData reply.
        vm.getData2("room_id" to room_id)
    }
    override fun startObserve() {
        val builder = ResultBuilder<Any>()
        builder.onLoading = {
            showLoading()
        }
        // A failed removal still dequeues its row so the next reply pairs with the next row; list
        // itself is left unchanged.
        builder.onError = { code, msg ->
            dismissLoading()
            toast(msg)
            pendingRemovals.removeFirstOrNull()
            adapter.notifyDataSetChanged()
        }
        // The oldest queued row is removed from list by equality; an empty queue removes nothing.
        builder.onSuccess = {
            dismissLoading()
            pendingRemovals.removeFirstOrNull()?.let { list.remove(it) }
            toast("移除成功")
            adapter.notifyDataSetChanged()
        }
        vm.getData3.observe(this, GroupryActivityStartObserveInlinedObserveState1(builder))

        val builder1 = ResultBuilder<ArrayList<QglBean>>()
        builder1.onLoading = {
            showLoading()
        }
        builder1.onError = { code, msg ->
            dismissLoading()
            toast(msg)
        }
        builder1.onSuccess = {
            dismissLoading()
            it?.let {
                list.clear()
                // Only type 2 entries are kept; for example, 5 members with 2 of type 2 give 2
                // rows, and the blank entry below makes 3.
                it.forEach {value ->
                    if (value.type==2){
                        list.add(value)
                    }
                }
                // Append an empty entry when some members are not admins
                if (list.size != it.size){
                    list.add(QglBean("",0,0,0,0,0,0,"","","",0,0,0,0))
                }
                adapter.notifyDataSetChanged()
            }
        }
        vm.getData2.observe(this, GroupryActivityStartObserveInlinedObserveState2(builder1))

        val builder2 = ResultBuilder<GroupInfo>()
        builder2.onLoading = {
            showLoading()
        }
        builder2.onError = { code, msg ->
            dismissLoading()
            toast(msg)
        }
        builder2.onSuccess = {
            dismissLoading()
            it?.let {
                binding.run {
                    with(ImageUtils) {
                        ivHead.setImage(it.avatar)
                    }
                    tvName.text = it.nickname
                }
                // Stored for the edit screen and for the reload in onRestart.
                room_id = it.id
                vm.getData2("room_id" to it.id)
            }
        }
        vm.getData.observe(this, GroupryActivityStartObserveInlinedObserveState3(builder2))
    }
}
