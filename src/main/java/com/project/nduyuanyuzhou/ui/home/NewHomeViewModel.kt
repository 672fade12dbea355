/*
 * Posts form parameters to "User/shake", turns the returned RockData records into nearby-list Data
 * entries and publishes them through LiveData. getData sets Loading first, then either an Error
 * built from the exception's code and message or the converted list. A successful response also
 * fills a five-item preview and appends to an accumulated list. The request runs in the
 * ViewModel's lifecycle-bound scope.
 */
package com.project.nduyuanyuzhou.ui.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.FjBean
import com.project.nduyuanyuzhou.bean.RockData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class NewHomeViewModel : BaseViewModel() {
    /**
     * Every successful response is appended here and nothing in this class clears it, so repeated
     * calls keep adding entries.
     */
    val allLists: MutableList<FjBean.NearbyList.Data> = mutableListOf()
    /**
     * Only the first five entries of the latest response; a three-item response yields three.
     */
    val fiveLists: MutableLiveData<List<FjBean.NearbyList.Data>> = MutableLiveData()
    val getData: MutableLiveData<StateData<List<FjBean.NearbyList.Data>>> = MutableLiveData()


    /**
     * Every entry in params is sent as a form field.
     */
    fun getData(params: Map<String, Any>){
        rxLifeScope.launch {
            Log.e("request","User/shake")
            val await = RxHttp.postForm("User/shake")
                .addAll(params)
                .toParser(object : ResponseParser<List<RockData>>() {})
            flow { emit(await.await()) }
                .onStart {
                    // onStart runs before the request result is emitted, so observers see Loading
                    // first.
                    getData.value = StateData.Loading
                }
                .catch {
                    // Errors from the awaited request land here, so collect is skipped and neither
                    // list changes.
                    val msg = it.getMsg()
                    val code = it.getCode()
                    getData.value = StateData.Error(code,msg)
                }.collect{

                    val list = mutableListOf<FjBean.NearbyList.Data>()
                    // Null fields fall back to defaults, e.g. a null age becomes 20, a null gender
                    // 1 and a null juli 0.0.
                    it.forEach { data ->
                        list.add(
                            FjBean.NearbyList.Data(
                                data.age ?: 20,
                                data.avatar ?: "",
                                data.car,
                                data.is_certificate ?: 0,
                                data.is_certificate ?: 0,
                                data.juli ?: 0.0,
                                data.gender ?: 1,
                                data.house,
                                data.id ?: 0,
                                data.level,
                                data.nickname ?: "",
                                data.online_status ?: 0,
                                "",
                                FjBean.NearbyList.Data.Star(0, 0, 0),
                                "",
                                data.user_emchat_name ?: "",
                                data.user_lat ?: "",
                                data.user_lng ?: "",
                                0,
                                data.chat_status
                            )
                        )
                    }

                    // Both lists are updated before Success is set.
                    fiveLists.postValue(list.take(5))
                    allLists.addAll(list)
                    getData.value = StateData.Success(list)
                }
        }

    }
}
