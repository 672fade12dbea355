/*
 * Shows a selectable grid of tags and submits the chosen ones before moving on to MainActivity.
 * initData asks the view model for the tag list, sets up a three-column RecyclerView over the list
 * field, and toggles each tapped item's isCheck flag in place. The submit button gathers the
 * checked ids into one string and passes it to getData2. The second button skips straight to
 * MainActivity. startObserve turns the view model's StateData updates into loading, error and
 * success callbacks: the tag result refills the list, and a successful submit opens MainActivity
 * and finishes this screen.
 */
package com.project.nduyuanyuzhou.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dorromex.libs.base.BaseActivity
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.setOnItemClick
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.utils.toast
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.bean.BqList
import com.project.nduyuanyuzhou.databinding.ActivityLabelBinding
import com.project.nduyuanyuzhou.ui.MainActivity

class LabelActivity : BaseActivity<LabelViewModel, ActivityLabelBinding> () {
    lateinit var adapter: BqAdapter
    /**
     * Holds the tags shown by the grid. The same instance is given to BqAdapter and is later
     * cleared and refilled rather than reassigned.
     */
    var list=ArrayList<BqList>()
    var llHead: LinearLayout?= null
    var llHead2: LinearLayout?= null
    var llLa2: LinearLayout?= null
    var llLa3: LinearLayout?= null
    var tvName71: TextView?= null
    var tvName72: TextView?= null
    var tvName73: TextView?= null
    var tvName81: TextView?= null
    var tvName82: TextView?= null
    var tvName83: TextView?= null

    override fun initData() {
        vm.getData()
        adapter=BqAdapter(list)
        // Leaves without submitting anything: it opens MainActivity and closes this screen.
        binding.tvCommit2.clickWithTrigger {
            val context: Context = this
            val intent = Intent(context, MainActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            finish()
        }
        binding.tvCommit.clickWithTrigger {
            // Builds an id string ending in a comma, e.g. checked ids 3 and 7 give "3,7,". It
            // stays empty only when nothing is checked, and then a toast is shown instead of
            // sending a request.
            var ids=""
            for (item in list.filter { it.isCheck == 1 }){
                ids = ids + item.id + ","
            }
            if (ids.isNotEmpty()){
                vm.getData2("tag_ids" to ids)
            }else{
                toast("请选中在提交")
            }

        }
        // Three tags per row.
        binding.rlBq.layoutManager= GridLayoutManager(this,3)
        binding.rlBq.adapter=adapter
        adapter.setOnItemClick {view,position->
            if (list[position].isCheck==0){
                list[position].isCheck=1
            }else{
                list[position].isCheck=0
            }
            adapter.notifyDataSetChanged()
        }



    }

    override fun initView(savedInstanceState: Bundle?) {

    }
    private fun  getHead():View{
        val view=View.inflate(this,R.layout.lab_head, null)
        llLa2=findViewById(R.id.llLa2)
        llHead=findViewById(R.id.llHead)
        tvName71=findViewById(R.id.tvName71)
        tvName72=findViewById(R.id.tvName72)
        tvName73=findViewById(R.id.tvName73)

        return view

    }
    private fun getHead2():View{
        val view=View.inflate(this,R.layout.lab_head2, null)
        llHead2=findViewById(R.id.llHead2)
        llLa3=findViewById(R.id.llLa3)
        tvName81=findViewById(R.id.tvName81)
        tvName82=findViewById(R.id.tvName82)
        tvName83=findViewById(R.id.tvName83)
        return view
    }

    override fun startObserve() {
        val getData2Result = ResultBuilder<Any>()
        getData2Result.onLoading = {
            showLoading()
        }
        getData2Result.onError = { code, msg ->
            dismissLoading()
            toast(msg)
        }
        // A successful submit leaves the tag screen for MainActivity and finishes this one, so
        // pressing back does not return here.
        getData2Result.onSuccess = {
            dismissLoading()
            toast("设置成功")
            val context: Context = this
            val intent = Intent(context, MainActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            finish()

        }
        // dispatch each request state to the matching callback
        vm.getData2.observe(this) { state ->
            if (state is StateData.Loading) {
                getData2Result.onLoading.invoke()
            } else if (state is StateData.Success) {
                getData2Result.onSuccess.invoke(state.data)
            } else if (state is StateData.Error) {
                getData2Result.onError.invoke(state.code, state.msg)
            }
        }

        // Uses the same state dispatch as the submit request, but a success here carries the tag
        // list.
        val getDataResult = ResultBuilder<ArrayList<BqList>>()
        getDataResult.onLoading = {
            showLoading()
        }
        getDataResult.onError = { code, msg ->
            dismissLoading()
            toast(msg)
        }
        getDataResult.onSuccess = {
            dismissLoading()
            if (it != null) {
                list.clear()
                list.addAll(it)
                adapter.notifyDataSetChanged()
            }

        }
        vm.getData.observe(this) { state ->
            if (state is StateData.Loading) {
                getDataResult.onLoading.invoke()
            } else if (state is StateData.Success) {
                getDataResult.onSuccess.invoke(state.data)
            } else if (state is StateData.Error) {
                getDataResult.onError.invoke(state.code, state.msg)
            }
        }

    }

    override fun initImmersionBar() {
        // Uses dark status bar icons over a transparent bar and hides the navigation bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .transparentBar()
            .init()
    }


}
