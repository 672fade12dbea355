/*
 * Wraps seven form-POST endpoints in one repeated pattern. Each public function sends its vararg
 * pairs as form fields and runs the parsed call inside a one-shot flow. It then publishes Loading,
 * followed by Success or Error, on the MutableLiveData field of the same name. Screens observe a
 * field and call the matching function. Different pairs share no state, but two overlapping calls
 * to the same function write to the same field, so whichever finishes last decides its final
 * state.
 */
package com.project.nduyuanyuzhou.ui.post

import com.dorromex.libs.base.BaseViewModel
import com.project.nduyuanyuzhou.bean.Tz
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.getCode
import com.dorromex.libs.net.getMsg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.BqBean
import com.project.nduyuanyuzhou.bean.DetailBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class PostViewModel : BaseViewModel(){
    /**
     * Holds the latest state of the Article/add request and stays null until getUpdata is first
     * called.
     */
    val getUpdata = MutableLiveData<StateData<Any>>()
    fun getUpdata(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            // Pairs become form fields through toMap, so a repeated key keeps only its last value:
            // passing "tag" to 1 and "tag" to 2 sends tag=2.
            val await = RxHttp.postForm("Article/add")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            // Calling await() inside the flow builder makes any failure from the request or the
            // parser reach the catch operator below instead of escaping the coroutine.
            flow {
                emit(await.await())
            }.onStart {
                getUpdata.value = StateData.Loading
            }.catch {
                val msg = getMsg(it)
                val code = getCode(it)
                if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                    Log.e("request99",  "Article/add")
                }
                getUpdata.value = StateData.Error(code,msg)
            }.collect{
                // Values are set directly rather than posted, which relies on the coroutine
                // resuming on the main thread.
                getUpdata.value = StateData.Success(it)
            }
        }
    }
    /**
     * Same pattern for Article/user_level, with the result left untyped as Any.
     */
    val getUpdata9 = MutableLiveData<StateData<Any>>()
    fun getUpdata9(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/user_level")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow {
                emit(await.await())
            }.onStart {
                getUpdata9.value = StateData.Loading
            }.catch {
                val msg = getMsg(it)
                val code = getCode(it)
                if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                    Log.e("request99",  "Article/user_level")
                }
                getUpdata9.value = StateData.Error(code,msg)
            }.collect{
                getUpdata9.value = StateData.Success(it)
            }
        }
    }

    /**
     * Unlike the Any-typed fields, the Article/detail result is parsed into a DetailBean, so
     * Success carries that bean.
     */
    val getDetail = MutableLiveData<StateData<DetailBean>>()
    fun getDetail(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Article/detail")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<DetailBean>() {})
            flow {
                emit(await.await())
            }.onStart {
                getDetail.value = StateData.Loading
            }.catch {
                val msg = getMsg(it)
                val code = getCode(it)
                if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                    Log.e("request99",  "Article/detail")
                }
                getDetail.value = StateData.Error(code,msg)
            }.collect{
                getDetail.value = StateData.Success(it)
            }
        }
    }

    /**
     * Same pattern for Articletags/zdy, with an untyped result.
     */
    val getZdy = MutableLiveData<StateData<Any>>()
    fun getZdy(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Articletags/zdy")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Any>() {})
            flow {
                emit(await.await())
            }.onStart {
                getZdy.value = StateData.Loading
            }.catch {
                val msg = getMsg(it)
                val code = getCode(it)
                if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                    Log.e("request99",  "Articletags/zdy")
                }
                getZdy.value = StateData.Error(code,msg)
            }.collect{
                getZdy.value = StateData.Success(it)
            }
        }
    }

    /**
     * Articletags/selflist and, below, Articletags/list_all both parse into a list of BqBean. Each
     * writes to its own field, so a screen can load both without one overwriting the other.
     */
    val getList = MutableLiveData<StateData<ArrayList<BqBean>>>()
    fun getList(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Articletags/selflist")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<BqBean>>() {})
            flow {
                emit(await.await())
            }.onStart {
                getList.value = StateData.Loading
            }.catch {
                val msg = getMsg(it)
                val code = getCode(it)
                if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                    Log.e("request99",  "Articletags/selflist")
                }
                getList.value = StateData.Error(code,msg)
            }.collect{
                getList.value = StateData.Success(it)
            }
        }
    }
    val getList2 = MutableLiveData<StateData<ArrayList<BqBean>>>()
    fun getList2(vararg params: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Articletags/list_all")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<ArrayList<BqBean>>() {})
            flow {
                emit(await.await())
            }.onStart {
                getList2.value = StateData.Loading
            }.catch {
                val msg = getMsg(it)
                val code = getCode(it)
                if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                    Log.e("request99",  "Articletags/list_all")
                }
                getList2.value = StateData.Error(code,msg)
            }.collect{
                getList2.value = StateData.Success(it)
            }
        }
    }

    /**
     * Here both the form values and the parsed result are typed Tz, so callers must pass Tz values
     * rather than arbitrary objects.
     */
    val getDel = MutableLiveData<StateData<Tz>>()
    fun getDel(vararg params: Pair<String, Tz>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("Articletags/del")
                .addAll(params.toMap())
                .toParser(object : ResponseParser<Tz>() {})
            flow {
                emit(await.await())
            }.onStart {
                getDel.value = StateData.Loading
            }.catch {
                val msg = getMsg(it)
                val code = getCode(it)
                if (msg == "\u6570\u636e\u89e3\u6790\u5931\u8d25,\u8bf7\u68c0\u67e5\u6570\u636e\u662f\u5426\u6b63\u786e") {
                    Log.e("request99",  "Articletags/del")
                }
                getDel.value = StateData.Error(code,msg)
            }.collect{
                getDel.value = StateData.Success(it)
            }
        }
    }

}
