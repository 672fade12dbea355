package com.dorromex.libs.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.state.StateData
import kotlin.coroutines.cancellation.CancellationException
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

open class BaseViewModel : ViewModel() {

    /**
     * Posts the form [params] to [url] and gives the envelope's data as T, or null when the request
     * failed (the failure is logged; a failed code has already gone to handlerNetworkError).
     */
    suspend inline fun <reified T> request(url: String, vararg params: Pair<String, Any>): T? = try {
        RxHttp.postForm(url).addAll(params.toMap()).toParser(object : ResponseParser<T>() {}).await()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("request", url, e)
        null
    }

    /** Posts Loading when [show] is true. */
    fun <T> MutableLiveData<StateData<T>>.postLoad(show: Boolean) {
        if (show) postValue(StateData.Loading)
    }

    fun <T> MutableLiveData<StateData<T>>.postSuccess(data: T?) {
        postValue(StateData.Success(data))
    }

    fun <T> MutableLiveData<StateData<T>>.postError(code: String? = null, msg: String? = null) {
        postValue(StateData.Error(code, msg))
    }
}
