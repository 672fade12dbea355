/*
 * Signs a user in by SMS code, password or WeChat, then logs the same account into the EMClient
 * chat service before leaving the screen. The code and password buttons send their fields to the
 * view model through getData, getData1 and getData2. WeChat sends an auth request and gets its
 * code back through the "WxLogin" event, which is passed on to wxLogin. Every request result is
 * handled in startObserve: a server success with a bean starts the chat login, and only a
 * successful chat login calls enter to save the session and go on. The fields type, isCheck, imei
 * and Oaid are read by the click handlers when they build requests.
 */
package com.project.nduyuanyuzhou.ui.login

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorromex.libs.core.clickWithTrigger
import com.dorromex.libs.core.textStringTrim
import com.dorromex.libs.state.observeState
import com.dorromex.libs.utils.CountDownWorker
import com.dorromex.libs.utils.SpannableStringUtils
import com.dorromex.libs.utils.ext.fillIntentArguments
import com.dorromex.libs.utils.toast
import com.permissionx.guolindev.PermissionX
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.R
import com.project.nduyuanyuzhou.base.BaseVMActivity
import com.project.nduyuanyuzhou.bean.LoginBean
import com.project.nduyuanyuzhou.chat.DemoHelper
import com.project.nduyuanyuzhou.chat.common.db.DemoDbHelper
import com.project.nduyuanyuzhou.databinding.ActivityFirstLoginBinding
import com.project.nduyuanyuzhou.ui.MainActivity
import com.project.nduyuanyuzhou.ui.message.WebActivity2
import com.project.nduyuanyuzhou.utils.AccountUtils
import com.project.nduyuanyuzhou.utils.PreferenceUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Acts as the IIdentifierListener for MdidSdkHelper, so the device identifier arrives later
 * through OnSupport rather than from the call that starts the lookup.
 */
class FirstLoginActivity: BaseVMActivity<LoginViewModel,ActivityFirstLoginBinding>(),IIdentifierListener {
	override fun initView(savedInstanceState: Bundle?) {
		// Forwards to wxLoginLL, so both views pass through the same agreement check.
		binding.wxLL.clickWithTrigger {
			binding.wxLoginLL.performClick()
		}
		binding.wxLoginLL.clickWithTrigger {
			// Only the WeChat path checks the agreement tick; the phone code and password paths
			// below do not read isCheck.
			if (isCheck==0){
				toast("请勾选隐私协议")
				return@clickWithTrigger
			}
			wxLogin()
		}
		// Toggles the mode: when type is 1 (code mode) it switches to password mode and sets 2.
		// Any other value, including the initial 0, switches to code mode and sets 1.
		binding.llPwd.clickWithTrigger {
			if (type == 1){
				binding.tvLogin.text = "登录"
				binding.loginPwdLL.visibility = View.VISIBLE
				binding.loginCodeLL.visibility = View.GONE
				binding.llCode.visibility = View.GONE
				binding.llPwd.visibility = View.VISIBLE
				binding.etCode.isFocusable = false
				type = 2
				binding.tvPhone.isFocusable = true
				binding.tvPhone.isFocusableInTouchMode = true
				binding.tvPhone.requestFocus()
			}else{
				binding.tvLogin.text = "获取验证码"
				binding.loginPwdLL.visibility = View.GONE
				binding.loginCodeLL.visibility = View.VISIBLE
				binding.llCode.visibility = View.VISIBLE
				binding.llPwd.visibility = View.GONE
				binding.etCode.isFocusable = true
				binding.etCode.isFocusableInTouchMode = true
				binding.etCode.requestFocus()
				type = 1
				binding.tvPhone.isFocusable = false
			}
		}
		// Always switches to code mode, whatever type was before.
		binding.llCode.clickWithTrigger {
			binding.tvLogin.text = "获取验证码"
			binding.loginPwdLL.visibility = View.GONE
			binding.loginCodeLL.visibility = View.VISIBLE
			binding.llCode.visibility = View.GONE
			binding.llPwd.visibility = View.VISIBLE
			type = 1
			binding.tvPhone.isFocusable = false
			binding.etCode.isFocusable = true
			binding.etCode.isFocusableInTouchMode = true
			binding.etCode.requestFocus()
		}
		// The context here is this activity, so the NEW_TASK branch is never taken; the same holds
		// for the other launches below.
		binding.tvZc.clickWithTrigger {
			val context: Context = this
			val intent = Intent(context, RegisterActivity::class.java).fillIntentArguments()
			if (context !is AppCompatActivity) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			}
			context.startActivity(intent)
		}
		binding.tvForget.clickWithTrigger {
			val context: Context = this
			val intent = Intent(context, ForgetPwdActivity::class.java).fillIntentArguments()
			if (context !is AppCompatActivity) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			}
			context.startActivity(intent)
		}
		binding.tvGetCode.clickWithTrigger {
			if (binding.tvPhone.textStringTrim().isEmpty()) {
				binding.tvPhone.setError("请输入正确手机号")
				return@clickWithTrigger
			}
			// Stays disabled until the getData1 observer re-enables it, either on error or when
			// the countdown finishes.
			binding.tvGetCode.setEnabled(false)
			vm.getData1("mobile" to binding.tvPhone.textStringTrim(),"event" to "mobilelogin","type" to vm.getCodeType)
		}
		// Below Android 10 the IMEI is read directly; from 10 on, Oaid is filled later by
		// OnSupport. Any exception is swallowed and leaves imei as "".
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
				val telephonyManager =
					getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
				imei = telephonyManager.deviceId
			} else {
				getOAID()
			}
		} catch (e: Exception) {
		}
		// A type of 1 sends a code login through getData; every other value, including 0 before
		// any mode switch, sends a password login through getData2.
		binding.tvLogin.clickWithTrigger {
			if (binding.tvPhone.textStringTrim().isEmpty()) {
				binding.tvPhone.setError("请输入正确手机号")
				return@clickWithTrigger
			}
			if (type == 1){
				if (binding.etCode.textStringTrim().isEmpty()){
					binding.etCode.setError("请输入验证码")
					return@clickWithTrigger
				}
				// imei and Oaid are sent as they stand when the button is pressed, so Oaid is
				// still "" if OnSupport has not run yet.
				vm.getData("type" to vm.getCodeType,"state" to 0,
					"mobile" to binding.tvPhone.textStringTrim(),"captcha" to binding.etCode.textStringTrim(),"imei" to imei,"imeis" to Oaid)
			}else{
				if (binding.etPwd.textStringTrim().isEmpty()){
					binding.etPwd.setError("请输入密码")
					return@clickWithTrigger
				}
				vm.getData2("type" to vm.getCodeType,"state" to 0,"password" to binding.etPwd.textStringTrim(),
					"mobile" to binding.tvPhone.textStringTrim(),"imei" to imei,"imeis" to Oaid)
			}
		}
		// isObserve lets through only the first code that arrives; later events are dropped until
		// the wxLoginData observer resets the flag on success or error.
		LiveEventBus.get<Any>("WxLogin").observe(this) {
			if (!isObserve){
				isObserve = true
				vm.wxLogin("code" to it)
			}
		}
	}
	/**
	 * Asks the WeChat app for authorization. The resulting code is not returned here but arrives
	 * as the "WxLogin" event handled in initView.
	 */
	private fun wxLogin() {
		val req = SendAuth.Req()
		req.scope = "snsapi_userinfo"
		req.state = "loginyyz"
		val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
		api.sendReq(req)
	}

	/**
	 * The device id read directly below Android 10; it stays "" on newer versions or on failure.
	 */
	var imei = ""
	var Oaid = ""
	/**
	 * 1 means SMS-code mode, 2 means password mode; 0 until the user first switches.
	 */
	var type = 0
	var isObserve = false
	/**
	 * 0 means the agreement box is unticked and 1 means ticked; it is toggled by ivCheck in
	 * initData.
	 */
	var isCheck = 0
	override fun startObserve() {
		// Each of the four login observers follows the same chain: show loading, and on success
		// with a non-null bean save the gender and log in to EMClient.
		vm.wxLoginData.observeState(this) {
			onLoading = {
				showLoading()
			}
			onError = { code, msg ->
				isObserve = false
				dismissLoading()
				toast(msg)
			}
			onSuccess = { bean ->
				isObserve = false
				if (bean != null) {
					AccountUtils.saveGender(bean.userinfo.gender)
					// The chat credentials come from the login response. EMCallBack is invoked off
					// the main thread, which is why the UI work is wrapped in runOnUiThread.
					EMClient.getInstance().login(
						bean.userinfo.user_emchat_name, bean.userinfo.user_emchat_password,
						object :
							EMCallBack {
							override fun onSuccess() {
								EMClient.getInstance().groupManager().loadAllGroups()
								EMClient.getInstance().chatManager().loadAllConversations()
								runOnUiThread {
									dismissLoading()
									toast("登录环信成功")
									enter(bean)
									// RESULT_OK is set before finish so that a screen which
									// started this one for a result sees the success.
									setResult(RESULT_OK)
									finish()
								}
							}
							// When the chat login fails, enter is not called, so no user or token
							// is saved and the screen stays open.
							override fun onError(code: Int, error: String?) {
								runOnUiThread {
									dismissLoading()
									toast("登录环信失败$error")
								}
							}
							override fun onProgress(
								progress: Int,
								status: String?
							) {
							}
						})
				}
			}
		}
		// Follows the same chain as wxLoginData, except that there is no isObserve flag to reset.
		vm.getData3.observeState(this) {
			onLoading = {
				showLoading()
			}
			onError = { code, msg ->
				dismissLoading()
				toast(msg)
			}
			onSuccess = { bean ->
				if (bean != null) {
					AccountUtils.saveGender(bean.userinfo.gender)
					EMClient.getInstance().login(
						bean.userinfo.user_emchat_name, bean.userinfo.user_emchat_password,
						object :
							EMCallBack {
							override fun onSuccess() {
								EMClient.getInstance().groupManager().loadAllGroups()
								EMClient.getInstance().chatManager().loadAllConversations()
								runOnUiThread {
									dismissLoading()
									toast("登录环信成功")
									enter(bean)
									setResult(RESULT_OK)
									finish()
								}
							}
							override fun onError(code: Int, error: String?) {
								runOnUiThread {
									dismissLoading()
									toast("登录环信失败$error")
								}
							}
							override fun onProgress(
								progress: Int,
								status: String?
							) {
							}
						})
				}
			}
		}
		// Another screen can close this one by posting "LoginIn".
		LiveEventBus.get("LoginIn",Boolean::class.java).observe(this) {
			finish()
		}
		LiveEventBus.get("noticeAction",String::class.java).observe(this) {
			// Repeats the code request with postSign and the app version added. The "%s" format
			// only turns the version name into a string.
			vm.getData1("mobile" to binding.tvPhone.textStringTrim(),"event" to "mobilelogin",
				"postSign" to it, "version" to "%s".format(AppUtils.getAppVersionName()),"type" to vm.getCodeType)
		}
		vm.getData1.observeState(this) {
			onLoading = {
				showLoading()
			}
			onError = { code, msg ->
				binding.tvGetCode.isEnabled = true
				dismissLoading()
				toast(msg)
			}
			// Starts a 180-second countdown on the button (for example "179s"), then restores the
			// label and re-enables the button.
			onSuccess = {
				dismissLoading()
				CountDownWorker(
					this@FirstLoginActivity, 180,
					onTick = {
						binding.tvGetCode.setText("${it}s")
					},
					onFinish = {
						binding.tvGetCode.setText("获取验证码")
						binding.tvGetCode.isEnabled = true
					}
				).start()
			}
		}
		vm.getData.observeState(this) {
			onLoading = {
				showLoading()
			}
			onError = { code, msg ->
				dismissLoading()
				toast(msg)
			}
			onSuccess = { bean ->
				if (bean != null) {
					// The local chat database is closed before a new account logs in, and any
					// failure is ignored. Only the code and password paths do this.
					try {
						DemoDbHelper.getInstance(App.context).closeDb()
					}catch (e : Exception){}
					AccountUtils.saveGender(bean.userinfo.gender)
					EMClient.getInstance().login(
						bean.userinfo.user_emchat_name, bean.userinfo.user_emchat_password,
						object :
							EMCallBack {
							override fun onSuccess() {
								EMClient.getInstance().groupManager().loadAllGroups()
								EMClient.getInstance().chatManager().loadAllConversations()
								runOnUiThread {
									dismissLoading()
									toast("登录环信成功")
									enter(bean)
									setResult(RESULT_OK)
									finish()
								}
							}
							override fun onError(code: Int, error: String?) {
								runOnUiThread {
									dismissLoading()
									toast("登录环信失败$error")
								}
							}
							override fun onProgress(
								progress: Int,
								status: String?
							) {
							}
						})
				}
			}
		}
		vm.getData2.observeState(this) {
			onLoading = {
				showLoading()
			}
			onError = { code, msg ->
				dismissLoading()
				toast(msg)
			}
			onSuccess = { bean ->
				if (bean != null) {
					AccountUtils.saveGender(bean.userinfo.gender)
					try {
						DemoDbHelper.getInstance(App.context).closeDb()
					}catch (e : Exception){}
					EMClient.getInstance().login(
						bean.userinfo.user_emchat_name, bean.userinfo.user_emchat_password,
						object :
							EMCallBack {
							override fun onSuccess() {
								EMClient.getInstance().groupManager().loadAllGroups()
								EMClient.getInstance().chatManager().loadAllConversations()
								runOnUiThread {
									dismissLoading()
									toast("登录环信成功")
									enter(bean)
									setResult(RESULT_OK)
									finish()
								}
							}
							override fun onError(code: Int, error: String?) {
								runOnUiThread {
									dismissLoading()
									toast("登录环信失败$error")
								}
							}
							override fun onProgress(
								progress: Int,
								status: String?
							) {
							}
						})
				}
			}
		}
	}

	/** Keeps the session, sets up the SDKs as App does for a signed-in account, and goes on: an
	 *  account without a nickname yet completes its profile, any other to the main screen. */
	private fun enter(bean: LoginBean) {
		// User and token are saved before initSdk runs, so SDK setup that reads the account finds
		// it saved. The next screen is chosen by whether the nickname is empty.
		AccountUtils.saveUser(bean.userinfo)
		AccountUtils.saveToken(bean.userinfo.token)
		App.getInstance().initSdk()
		startActivity(Intent(this, if (bean.userinfo.nickname.isEmpty()) WanShanActivity::class.java else MainActivity::class.java))
	}

	private fun getOAID() {
		
		try {
			// Passing this as the listener routes the result to OnSupport. Each return code
			// matched below is only logged, and all other results are ignored.
			val errCode = MdidSdkHelper.InitSdk(this, true, this)
			// MSA SDK init error codes
			when (errCode) {
				1008611 -> Log.i("getOAID", "getOAID: 不支持的设备厂商")
				1008612 -> Log.i("getOAID", "getOAID: 不支持的设备")
				1008613 -> Log.i("getOAID", "getOAID: 加载配置文件出错")
				1008614 -> Log.i("getOAID", "getOAID: 获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程")
				1008615 -> Log.i("getOAID", "getOAID: 反射调用出错")
				
				else -> {
				}
			}
		} catch (e: Exception) {
			
		}
	}

	/**
	 * Converts dp to pixels with rounding: 10dp at density 3.0 gives 30.5, which truncates to 30.
	 * If reading the density throws, the dp value is returned unchanged.
	 */
	private fun dp2Pix(context: Context, dp: Float): Int {
		var value = dp
		try {
			value = dp * context.resources.displayMetrics.density + 0.5f
		} catch (e: Exception) {
		}
		return value.toInt()
	}

	override fun initData() {
		// The chat helper is initialized before logout2, which ends any earlier chat session
		// before a new login can start.
		if (DemoHelper.getInstance()!=null){
			DemoHelper.getInstance().init(this)
		}
		try {
			logout2()
		}catch (e : Exception){}
		// Each first(...) call selects a segment of the sentence for styling. The two agreement
		// titles open WebActivity2 with their own title and document URL.
		val content1 = SpannableStringUtils(this, "我已阅读并同意《使用协议》和《隐私协议》")
			.first("我已阅读并同意")
			.onClick(binding.checkboxTextView) {
			}
			.first("《使用协议》")
			.textColor(R.color.bg_22)
			.onClick(binding.checkboxTextView) {
				val context: Context = this
				val intent = Intent(context, WebActivity2::class.java)
					.fillIntentArguments("bt" to "用户协议", "url" to "http://docs.example/api//User/doc/id/1")
				if (context !is AppCompatActivity) {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				}
				context.startActivity(intent)
			}
			.first("《隐私协议》")
			.textColor(R.color.bg_33)
			.onClick(binding.checkboxTextView) {
				val context: Context = this
				val intent = Intent(context, WebActivity2::class.java)
					.fillIntentArguments("bt" to "隐私政策", "url" to "http://docs.example/api//User/doc/id/2")
				if (context !is AppCompatActivity) {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				}
				context.startActivity(intent)
			}
		binding.checkboxTextView.text = content1
		binding.ivCheck.clickWithTrigger {
			if (isCheck == 0){
				// On Android 11 and later, ticking the box first requests QUERY_ALL_PACKAGES. The
				// request callback ticks the box whether or not the permission was granted.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					PermissionX.init(this)
						.permissions(
							Manifest.permission.QUERY_ALL_PACKAGES
						).onExplainRequestReason { scope, deniedList ->
							scope.showRequestReasonDialog(deniedList, "App内提供了根据广告获取奖励功能，如果不同意该功能，可能会导致您无法获取相关奖励", "不需要")
						}.request { allGranted, grantedList, deniedList ->
							isCheck = 1
							binding.ivCheck.setImageResource(R.mipmap.log_icon_ty)
						}
				}else{
					isCheck = 1
					binding.ivCheck.setImageResource(R.mipmap.log_icon_ty)
				}
			}else{
				isCheck = 0
				binding.ivCheck.setImageResource(R.mipmap.my_icon_wxz)
			}
		}
		// Read from the "isOne" preference, with 0 when it is absent.
		isOne1 = PreferenceUtils.getIntDefault("isOne",0)
	}
	
	var isChecked2 = false
	var isOne1 = 0
	private fun logout2(){
		// The logout result is ignored: all three callbacks are empty.
		DemoHelper.getInstance().logout(true,object : EMCallBack {
			override fun onSuccess() {
			}
			override fun onError(code: Int, message: String?) {
			}
			override fun onProgress(progress: Int, status: String?) {
			}
		})
	}

	/**
	 * Dark status bar icons on the R.color.tm background.
	 */
	override fun initImmersionBar() {
		ImmersionBar.with(this).apply {
			statusBarDarkFont(true)
			statusBarColor(R.color.tm)
			init()
		}
	}

	/**
	 * Called with the identifier result. A null supplier leaves Oaid as it was, so later login
	 * requests send whatever value it already held.
	 */
	override fun OnSupport(isSupport: Boolean, supplier: IdSupplier?) {
		if (supplier == null) {
			Log.i("getOAID", "OnSupport: 获取到的信息为空")
			return
		}
		Oaid = supplier.oaid
		runOnUiThread {
		}
		Log.i("getOAID", "OnSupport: " + Oaid)
	}
	
}
