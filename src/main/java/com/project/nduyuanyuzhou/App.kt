/*
 * Serves as the process-wide Application. onCreate publishes the instance and context through the
 * companion and records openAppTime, while the constructor's init block installs default
 * pull-to-refresh header and footer factories. init() must run after onCreate, because it reads
 * the companion context; it gives each non-main process its own WebView data, configures the ad,
 * HTTP and event-bus libraries, and starts the chat helper only for a logged-in account. Location
 * and notification preferences are mutable fields with defaults.
 */
package com.project.nduyuanyuzhou

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.webkit.WebView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.MVVMLibs
import com.dorromex.libs.net.RxHttpManager
import com.project.nduyuanyuzhou.chat.DemoHelper
import com.project.nduyuanyuzhou.chat.common.interfaceOrImplement.UserActivityLifecycleCallbacks
import com.project.nduyuanyuzhou.config.HttpConfigImpl
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.qq.e.comm.managers.setting.GlobalSetting
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.properties.Delegates

class App : Application() {

    var openAppTime = 0L
    val lifecycleCallbacks = UserActivityLifecycleCallbacks()
    private fun registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    companion object {
        /**
         * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns
         * it, so static callers must not run earlier.
         */
        var context: Context by Delegates.notNull()
            private set
        @JvmStatic
        var  instance: App by Delegates.notNull()
            private set
        @JvmName("app") fun getInstance() = instance
    }

    /**
     * Runs on every resource lookup and resets fontScale each time, so the system font-size
     * setting never enlarges text; a user scale of 1.3 becomes 1.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val newConfig = res.configuration
        newConfig.fontScale = 1f //1设置正常字体大小的倍数
        res.updateConfiguration(newConfig, res.displayMetrics)
        return res
    }
    var city_code = "深圳";
    var province_code = "深圳";
    var lat: String = "22.61667";
    var lng: String = "114.06667";
    var isOpenNotice = true;
    var isOpenBell = true;
    var bellTimes: MutableList<Int> = ArrayList();
    var isFraud = 0;


    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { ctx, layout ->
            //设置全局的Header构建器
            layout.setPrimaryColorsId(android.R.color.transparent, R.color.colorPrimary)
            ClassicsHeader(ctx) //指定为经典Header
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { ctx, layout ->
            layout.setPrimaryColorsId(android.R.color.transparent, R.color.colorPrimary)
            ClassicsFooter(ctx).setDrawableSize(20f)
        }
    }

    /**
     * Alias of city_code; the getter and setter only forward, so both names share one value.
     */
    var myCode: String
        get() {
            return city_code
        }
        set(code) {
            city_code = code
        }
    var myCode2: String
        get() {
            return province_code
        }
        set(code) {
            province_code = code
        }
    var myLat: String
        get() {
            return lat
        }
        set(code) {
            lat = code
        }
    var myLng: String
        get() {
            return lng
        }
        set(code) {
            lng = code
        }

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = this
        // Records the launch time in epoch milliseconds, once per process creation.
        openAppTime = System.currentTimeMillis()
    }

    private fun getProcessName(cxt: Context?): String? {
        if (cxt == null) {
            return null
        }
        val am = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (procInfo in am.runningAppProcesses) {
            if (procInfo.pid == Process.myPid()) {
                return procInfo.processName
            }
        }
        return null
    }

    /**
     * 初始化
     */
    fun init() {
        // From Android P, WebView data directories cannot be shared across processes, so any
        // process whose name differs from the package name gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(context)
            val packageName = packageName
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName!!)
            }
        }
        val features = HashMap<String, Boolean>()
        features["hieib"] = false
        GlobalSetting.setConvOptimizeInfo(features)

        if (Build.VERSION.SDK_INT >= 24) {
            val builder =
                StrictMode.VmPolicy.Builder()
            // An empty builder yields a VM policy with no detections or penalties, which replaces
            // whatever policy was active.
            StrictMode.setVmPolicy(builder.build())
        }


        MVVMLibs.init(this, httpConfig = HttpConfigImpl())

        RxHttpManager.init(this)
        LiveEventBus.config();

        // Chat SDK setup happens here only for a logged-in account; logged-out launches skip it.
        if (AccountUtils.isLogin()) {
            initSdk();
        }
    }

    fun initSdk(){
        DemoHelper.getInstance().init(this)
    }

}
