/*
 * Holds the main screen's state as MutableLiveData fields, most wrapped in StateData and paired
 * with a trigger method that launches a coroutine for one request. Inline requests run as RxHttp
 * flows: onStart posts loading, catch either posts an error or only logs, and collect posts the
 * parsed response or updates app-wide flags. Many triggers delegate to separate request functions
 * or classes and pass this view model along with the parameters. MMKV values decide whether the
 * mute and ad-free requests are sent at all. chatNow relies on requestChatNowList having filled
 * chatNowList first, because it resolves its index against that list.
 */
package com.project.nduyuanyuzhou.ui

import android.net.Uri
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope

import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.App
import com.project.nduyuanyuzhou.UpdataBean
import com.project.nduyuanyuzhou.bean.AdBean
import com.project.nduyuanyuzhou.bean.AutoReplyData
import com.project.nduyuanyuzhou.bean.BellInfoData
import com.project.nduyuanyuzhou.bean.CallRealData
import com.project.nduyuanyuzhou.bean.ChatNowData
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.bean.FjBean
import com.project.nduyuanyuzhou.bean.GgBean
import com.project.nduyuanyuzhou.bean.GroupBean
import com.project.nduyuanyuzhou.bean.GroupInfo
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.bean.PpBeanX
import com.project.nduyuanyuzhou.bean.RedBeanX
import com.project.nduyuanyuzhou.bean.TsBean
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toFlowResponse

class MainViewModel : BaseViewModel() {
    /**
     * Runs during construction, before the property initializers declared below it, because Kotlin
     * runs init blocks and property initializers in declaration order.
     */
    init {
        isFraud()
    }

    val getData16 = MutableLiveData<StateData<TsBean>>()
    fun getData16(vararg params: Pair<String, Any>) {
        // Request triggers launch in rxLifeScope, while submitReal and isFraud launch in
        // viewModelScope.
        rxLifeScope.launch {
            getData16Request(params, this@MainViewModel)
        }
    }

    val getData18 = MutableLiveData<StateData<PpBeanX>>()
    fun getData18(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            getData18Request(params)
        }
    }

    val getData17 = MutableLiveData<StateData<PpBeanX>>()
    fun getData17(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            getData17Request(params)
        }
    }

    val getData12 = MutableLiveData<StateData<ArrayList<GroupBean>>>()
    fun getData12(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            getData12Block(params)
        }
    }

    val getData33 = MutableLiveData<StateData<ArrayList<Any>>>()

    val getData20 = MutableLiveData<StateData<GgBean>>()
    fun getData20(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // The vararg array is spread back into separate arguments here, whereas getData16 and
            // similar triggers pass the array itself as one value.
            fetchAdSignature(*params)
        }
    }

    val getData22 = MutableLiveData<StateData<AdBean>>()

    val getData21 = MutableLiveData<StateData<AdBean>>()
    fun getData21(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            getData21Block(params)
        }
    }

    val getData19 = MutableLiveData<StateData<UpdataBean>>()
    fun getData19(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            fetchUpdateVersion(*params)
        }
    }

    val getData13 = MutableLiveData<StateData<GroupInfo>>()
    fun getData13(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            getData13Request(params, this@MainViewModel)
        }
    }

    val getData7 = MutableLiveData<StateData<MineBean>>()
    /**
     * Unlike most triggers, the pairs carry MineBean values rather than Any.
     */
    fun getData7(vararg params: Pair<String, MineBean>) {
        rxLifeScope.launch {
            GetData7Coroutine(params, this@MainViewModel).run()
        }
    }

    val getData77 = MutableLiveData<StateData<MineBean>>()
    fun getData77(vararg params: Pair<String, MineBean>) {
        rxLifeScope.launch {
            MainViewModelGetData77(params, this@MainViewModel).run()
        }
    }

    val getData90 = MutableLiveData<StateData<RedBeanX>>()
    fun getData90(vararg params: Pair<String, String>) {
        rxLifeScope.launch {
            getData90Request(params, this@MainViewModel)
        }
    }

    val getData8 = MutableLiveData<StateData<Any>>()
    fun getData8(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            MainViewModelGetData8(params, this@MainViewModel).run()
        }
    }

    val getRed = MutableLiveData<StateData<Any>>()

    val getData6 = MutableLiveData<StateData<ArrayList<DsBean>>>()
    fun getData6(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            GetData6Coroutine(params, this@MainViewModel).run()
        }
    }

    val getData11 = MutableLiveData<StateData<AdBean>>()
    fun getData11(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // The GetData11Suspend object is built and then called directly, so the work goes
            // through its invoke operator.
            GetData11Suspend(params, this@MainViewModel)()
        }
    }

    /**
     * Not written by getData, which posts the shake result only to the getData field.
     */
    val allLists: MutableList<FjBean.NearbyList.Data> = mutableListOf()
    val fiveLists = MutableLiveData<List<FjBean.NearbyList.Data?>?>()
    val getData = MutableLiveData<StateData<List<FjBean.NearbyList.Data?>?>>()
    /**
     * Each map entry is sent as a form field through addAll.
     */
    fun getData(params: Map<String, Any>) {
        rxLifeScope.launch {
            Log.e("request", "User/shake")
            RxHttp.postForm("User/shake")
                .addAll(params)
                .toFlowResponse<List<FjBean.NearbyList.Data?>>()
                .onStart {
                    getData.postLoad(true)
                }.catch {
                    getData.postError()
                }.collect {
                    // The posted list and its elements are typed nullable, so observers must
                    // handle null entries.
                    getData.postSuccess(it)
                }
        }
    }

    /**
     * 自动回复列表
     */
    internal val _replyWayLiveData = MutableLiveData<StateData<AutoReplyData>>()


    /**
     * 保存当前的聊天列表
     */
    var chatNowList: List<ChatNowData?> = emptyList()
        /**
         * Only requestChatNowList replaces the list. getChatNowUsername reads whatever it holds at
         * the moment a chat_now response arrives.
         */
        internal set

    /**
     * 立即聊天列表
     */
    val chatNowListLiveData = MutableLiveData<StateData<List<ChatNowData?>?>>()

    /**
     * 请求立即聊天列表
     */
    fun chatNowList(vararg pair: Pair<String, Any>) {
        rxLifeScope.launch {
            requestChatNowList(*pair)
        }
    }

    /**
     * 立即聊天，请求成功后返回index对应的用户名
     */
    val chatNowLiveData = MutableLiveData<StateData<String>>()

    fun chatNow(index: Int) {
        rxLifeScope.launch {
            // An empty array converted with toMap gives an empty map, so no form fields are added.
            RxHttp.postForm("match/chat_now")
                .addAll(emptyArray<Pair<String, Any>>().toMap())
                .toFlowResponse<Any>()
                .onStart {
                    chatNowLiveData.postLoad(true)
                }.catch {
                    Log.e("request", "match/chat_now", it)
                    chatNowLiveData.postError()
                }.collect {
                    // The server response is ignored, and the posted value is the username at
                    // index in chatNowList as it stands when the response arrives.
                    chatNowLiveData.postSuccess(getChatNowUsername(index))
                }
        }
    }

    /**
     * 根据index获取对应的用户名，越界时返回空字符串
     */
    internal fun getChatNowUsername(index: Int): String {
        // Out-of-range indexes and null entries both give an empty string; for example, with a
        // list of 3 entries, index 3 returns "", and index 1 returns "" if entry 1 is null.
        return if (index < chatNowList.size) chatNowList[index]?.user_emchat_name ?: "" else ""
    }

    val bellTimeLiveData = MutableLiveData<StateData<BellInfoData>>()

    fun getBellTime() {
        rxLifeScope.launch {
            // zip waits for one emission from each request and keeps only the bell info. The
            // get_bell result is discarded, and a failure in either request posts an error.
            RxHttp.postForm("match/bell").toFlowResponse<BellInfoData>()
                .zip(RxHttp.get("match/get_bell").toFlowResponse<Any>()) { bellInfo, _ ->
                    bellInfo
                }.catch {
                    bellTimeLiveData.postError()
                }.collect {
                    // No loading state is posted before this request, unlike the other StateData
                    // requests.
                    bellTimeLiveData.postSuccess(it)
                }
        }
    }

    /**
     * 免广告
     */
    val noAdTimeLiveData = MutableLiveData<StateData<Float>>()

    /**
     * 免广告请求，本地已有记录时不再请求
     */
    fun getDelayAdTime() {
        rxLifeScope.launch {
            // A missing key reads as 0, so the request goes out until a positive time has been
            // stored.
            val noAdTime = MMKV.defaultMMKV().getLong("noAdTime", 0L)
            Log.d("本地记录时间", "getDelayAdTime: " + noAdTime)
            // Any positive stored value, for example 1200, ends the coroutine here with no network
            // call and leaves noAdTimeLiveData untouched.
            if (noAdTime > 0L) return@launch
            RxHttp.postForm("user/notAdTime")
                .addAll(emptyArray<Pair<String, Any>>().toMap())
                .toFlowResponse<Float>()
                .onStart { }
                .catch {
                    // On failure the error is only logged and no error state is posted.
                    Log.e("request", "user/notAdTime", it)
                }.collect(DelayAdTimeCollector(this@MainViewModel))
        }
    }

    fun isMute() {
        rxLifeScope.launch {
            // 首次使用时默认开启通知，不请求接口
            if (MMKV.defaultMMKV().getInt("isMute", -1) == -1) {
                App.getInstance().isOpenNotice = true
                MMKV.defaultMMKV().putInt("isMute", 0)
                return@launch
            }
            RxHttp.postForm("user/muteInfo")
                .addAll(emptyArray<Pair<String, Any>>().toMap())
                .toFlowResponse<Int>()
                .onStart { }
                .catch {
                    Log.e("request", "user/muteInfo", it)
                }.collect {
                    // The server value 0 enables notices and any other value disables them; for
                    // example, 1 sets isOpenNotice to false.
                    App.getInstance().isOpenNotice = it == 0
                }
        }
    }

    var customerEaseUsername: String = ""

    /**
     * The Int is the type argument passed to getCallReal, so observers can tell which caller a
     * response belongs to.
     */
    val callRealLiveData = MutableLiveData<Pair<Int, CallRealData>>()

    fun getCallReal(type: Int) {
        rxLifeScope.launch {
            RxHttp.postForm("match/realAuth")
                .addAll(emptyArray<Pair<String, Any>>().toMap())
                .toFlowResponse<CallRealData>()
                .onStart { }
                .catch {
                    // Failures are only logged, so observers receive nothing for a failed call.
                    Log.e("request", "match/realAuth", it)
                }.collect {
                    callRealLiveData.postValue(Pair(type, it))
                }
        }
    }

    /**
     * 视频地址
     */
    private var videoUri: Uri? = null

    fun getVideoUri() = videoUri
    fun updateVideoUri(uri: Uri) {
        videoUri = uri
    }

    val _submitRealLiveData = MutableLiveData<StateData<Any>>()

    fun submitReal(vararg params: Pair<String, Any>) {
        viewModelScope.launch {
            // Launched in viewModelScope, which cancels the call when the view model is cleared.
            submitRealBody(*params)
        }
    }

    /**
     * 反诈调用
     */
    fun isFraud(vararg params: Pair<String, Any>) {
        // Called from init with no arguments, so the first request goes out as soon as the view
        // model is created.
        viewModelScope.launch {
            isFraudRequest(*params)
        }
    }
}
