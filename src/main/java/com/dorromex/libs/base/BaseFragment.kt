/*
 * Builds the ViewModel in onCreate and the view binding in onCreateView, each by reflection from
 * the subclass's type arguments, then runs the subclass hooks. The loaded flag belongs to the
 * fragment instance, not its view, so a view rebuilt after a back-stack return reruns initView,
 * initData and startObserve but not lazyLoadData.
 */
package com.dorromex.libs.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Fragment with a ViewModel [vm] and a view binding [binding] made from its type arguments (also
 * readable as getVm() and getBinding()). After the view is made it calls initView, initData and
 * startObserve; lazyLoadData runs once, on the first resume.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    /**
     * Null until onCreateView; reading binding earlier throws NullPointerException.
     */
    private var _binding: VB? = null
    private var _vm: VM? = null
    private var loaded = false

    /**
     * The JvmName keeps this getter's JVM name from clashing with getBinding below.
     */
    @get:JvmName("binding")
    val binding: VB
        get() = _binding!!

    @get:JvmName("vm")
    val vm: VM
        get() = _vm!!

    fun getBinding(): VB = binding

    fun getVm(): VM = vm

    lateinit var mActivity: AppCompatActivity

    var loadingDialog: BasePopupView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host is not an AppCompatActivity; showLoading builds
        // its dialog on this activity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it outlives
        // configuration changes.
        @Suppress("UNCHECKED_CAST")
        _vm = ViewModelProvider(this)[typeArgument(javaClass, BaseViewModel::class.java)] as VM
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        @Suppress("UNCHECKED_CAST")
        _binding = typeArgument(javaClass, ViewBinding::class.java)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initData()
        startObserve()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun startObserve() {}

    /** Runs once, when the fragment is first resumed. */
    open fun lazyLoadData() {}

    open fun showLoading(msg: String = "加载中...") {
        // The dialog is built once, so a later call with another msg reshows the first text.
        if (loadingDialog == null) loadingDialog = XPopup.Builder(mActivity).asLoading(msg)
        loadingDialog?.show()
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }
}
