package com.dorromex.libs.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dorromex.libs.state.ResultBuilder
import com.dorromex.libs.state.StateData
import com.dorromex.libs.state.observeState
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlin.reflect.KClass

/**
 * Screen with a ViewModel [vm] (made by ViewModelProvider from the VM type argument) and a view
 * binding [binding] (inflated from the VB type argument). onCreate sets the content, then calls
 * initImmersionBar, initView, initData and startObserve.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    lateinit var vm: VM
        private set

    var loadingDialog: BasePopupView? = null

    private var resultKey = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        binding = typeArgument(javaClass, ViewBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        @Suppress("UNCHECKED_CAST")
        vm = ViewModelProvider(this)[typeArgument(javaClass, BaseViewModel::class.java)] as VM
        initImmersionBar()
        initView(savedInstanceState)
        initData()
        startObserve()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    open fun startObserve() {}

    open fun initImmersionBar() {}

    open fun showLoading(msg: String = "加载中...") {
        if (loadingDialog == null) loadingDialog = XPopup.Builder(this).asLoading(msg)
        loadingDialog?.show()
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /** Starts [cls] with the extras [intentInit] sets, and hands its result to [callback]. */
    fun startForResult(cls: KClass<out Activity>, intentInit: Intent.() -> Unit, callback: (resultCode: Int, data: Intent?) -> Unit) {
        var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
        launcher = activityResultRegistry.register("startForResult#${resultKey++}", ActivityResultContracts.StartActivityForResult()) {
            launcher?.unregister()
            callback(it.resultCode, it.data)
        }
        launcher.launch(Intent(this, cls.java).apply(intentInit))
    }

    /** observeState with this screen as the owner. */
    fun <T> LiveData<StateData<T>>.observeState(init: ResultBuilder<T>.() -> Unit) = observeState(this@BaseActivity, init)
}
