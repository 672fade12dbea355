/*
 * Wraps thirteen form-POST endpoints, each as a LiveData state field paired with a trigger method
 * of the same name. Every method takes the same path: it builds an RxHttp form request from the
 * caller's pairs and wraps the await in a cold flow. It then publishes Loading on start, followed
 * by either Success with the parsed body or Error with the failure's code and message. Fields are
 * independent, so calls to different methods never touch each other's state, but a repeated call
 * on one method overwrites that field's state in the order results arrive. LiveData keeps only the
 * latest value, so an observer attached late misses the Loading state.
 */
package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import com.project.nduyuanyuzhou.bean.DetailBean2
import com.project.nduyuanyuzhou.bean.DsBean
import com.project.nduyuanyuzhou.bean.MineBean
import com.project.nduyuanyuzhou.bean.PlBean
import java.util.ArrayList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Each field's generic type is the type its ResponseParser decodes the response into; fields typed
 * Any pass on whatever the parser yields, with no bean type.
 */
class SquareDetailViewModel2 : BaseViewModel() {

  /**
   * Holds the latest state of the Article/ad_reward call and stays null until getData11 is first
   * called, because MutableLiveData is created here with no initial value.
   */
  val getData11 = MutableLiveData<StateData<Any>>()
  /**
   * Params become form fields through toMap, so a repeated key keeps its last value:
   * getData11("id" to 1, "id" to 2) posts id=2.
   */
  fun getData11(vararg params: Pair<String, Any>) {
    rxLifeScope.launch {
      // toParser only prepares the request and nothing is sent until await() runs inside the flow,
      // which lets onStart publish Loading first and lets catch see both network and parse
      // failures.
      val await = RxHttp.postForm("Article/ad_reward")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
      flow {
        emit(await.await())
      }.onStart {
        // Loading replaces any earlier Success or Error held by this field before the request goes
        // out.
        getData11.value = StateData.Loading
      }.catch {
        // msg and code are read from the thrown Throwable through extension properties from the
        // networking library.
        val msg = it.msg
        val code = it.code
        // A parse failure logs the endpoint that returned unexpected data
        if (msg == "数据解析失败,请检查数据是否正确") {
          Log.e("request99", "Article/ad_reward")
        }
        // catch ends the flow, so no Success follows an Error for the same call.
        getData11.value = StateData.Error(code, msg)
      }.collect {
        // The flow emits exactly one value, so collect runs at most once per call.
        getData11.value = StateData.Success(it)
      }
    }
  }

  val getData12 = MutableLiveData<StateData<Any>>()
  /**
   * Success here holds only the Any result of Article/del_comment; the list held in getData2 is
   * not changed by this call.
   */
  fun getData12(vararg params: Pair<String, Any>) {
    rxLifeScope.launch {
      val await = RxHttp.postForm("Article/del_comment")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
      flow {
        emit(await.await())
      }.onStart {
        getData12.value = StateData.Loading
      }.catch {
        val msg = it.msg
        val code = it.code
        if (msg == "数据解析失败,请检查数据是否正确") {
          Log.e("request99", "Article/del_comment")
        }
        getData12.value = StateData.Error(code, msg)
      }.collect {
        getData12.value = StateData.Success(it)
      }
    }
  }

  val getData7 = MutableLiveData<StateData<MineBean>>()
  /**
   * Unlike the other methods, params here must be pairs whose values are MineBean; addAll still
   * adds each one as a form field.
   */
  fun getData7(vararg params: Pair<String, MineBean>) {
    rxLifeScope.launch {
      val await = RxHttp.postForm("User/mine")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<MineBean>() {})
      flow {
        emit(await.await())
      }.onStart {
        getData7.value = StateData.Loading
      }.catch {
        val msg = it.msg
        val code = it.code
        if (msg == "数据解析失败,请检查数据是否正确") {
          Log.e("request99", "User/mine")
        }
        getData7.value = StateData.Error(code, msg)
      }.collect {
        getData7.value = StateData.Success(it)
      }
    }
  }

  val getData9 = MutableLiveData<StateData<Any>>()
  /**
   * Reports the Article/user_block call into getData9 only.
   */
  fun getData9(vararg params: Pair<String, Any>) {
    rxLifeScope.launch {
      val await = RxHttp.postForm("Article/user_block")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
      flow {
        emit(await.await())
      }.onStart {
        getData9.value = StateData.Loading
      }.catch {
        val msg = it.msg
        val code = it.code
        if (msg == "数据解析失败,请检查数据是否正确") {
          Log.e("request99", "Article/user_block")
        }
        getData9.value = StateData.Error(code, msg)
      }.collect {
        getData9.value = StateData.Success(it)
      }
    }
  }

  val getData10 = MutableLiveData<StateData<Any>>()
  /**
   * Posts to the same Article/user_block endpoint as getData9 but writes to getData10, so the
   * states of the two calls do not overwrite each other.
   */
  fun getData10(vararg params: Pair<String, Any>) {
    rxLifeScope.launch {
      val await = RxHttp.postForm("Article/user_block")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
      flow {
        emit(await.await())
      }.onStart {
        getData10.value = StateData.Loading
      }.catch {
        val msg = it.msg
        val code = it.code
        if (msg == "数据解析失败,请检查数据是否正确") {
          Log.e("request99", "Article/user_block")
        }
        getData10.value = StateData.Error(code, msg)
      }.collect {
        getData10.value = StateData.Success(it)
      }
    }
  }

  val getData = MutableLiveData<StateData<DetailBean2>>()
  /**
   * The Index/module_info body is decoded into DetailBean2; if it does not match, the parser's
   * failure reaches catch, where the endpoint name is logged before Error is set.
   */
  fun getData(vararg params: Pair<String, Any>) {
    rxLifeScope.launch {
      val await = RxHttp.postForm("Index/module_info")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<DetailBean2>() {})
      flow {
        emit(await.await())
      }.onStart {
        getData.value = StateData.Loading
      }.catch {
        val msg = it.msg
        val code = it.code
        if (msg == "数据解析失败,请检查数据是否正确") {
          Log.e("request99", "Index/module_info")
        }
        getData.value = StateData.Error(code, msg)
      }.collect {
        getData.value = StateData.Success(it)
      }
    }
  }

  val getData6 = MutableLiveData<StateData<ArrayList<DsBean>>>()
  /**
   * Article/get_amount is decoded into ArrayList<DsBean>, so observers receive the whole list in a
   * single Success.
   */
  fun getData6(vararg params: Pair<String, Any>) {
    rxLifeScope.launch {
      val await = RxHttp.postForm("Article/get_amount")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<ArrayList<DsBean>>() {})
      flow {
        emit(await.await())
      }.onStart {
        getData6.value = StateData.Loading
      }.catch {
        val msg = it.msg
        val code = it.code
        if (msg == "数据解析失败,请检查数据是否正确") {
          Log.e("request99", "Article/get_amount")
        }
        getData6.value = StateData.Error(code, msg)
      }.collect {
        getData6.value = StateData.Success(it)
      }
    }
  }

  val getData2 = MutableLiveData<StateData<ArrayList<PlBean>>>()
  /**
   * Index/module_comment_list is decoded into ArrayList<PlBean>, and each call replaces the
   * previous list held in getData2 rather than appending to it.
   */
  fun getData2(vararg params: Pair<String, Any>) {
    rxLifeScope.launch {
      val await = RxHttp.postForm("Index/module_comment_list")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<ArrayList<PlBean>>() {})
      flow {
        emit(await.await())
      }.onStart {
        getData2.value = StateData.Loading
      }.catch {
        val msg = it.msg
        val code = it.code
        if (msg == "数据解析失败,请检查数据是否正确") {
          Log.e("request99", "Index/module_comment_list")
        }
        getData2.value = StateData.Error(code, msg)
      }.collect {
        getData2.value = StateData.Success(it)
      }
    }
  }

  val getData44 = MutableLiveData<StateData<Any>>()
  /**
   * Index/module_like reports its raw Any result; the DetailBean2 held in getData is not updated
   * by this call.
   */
  fun getData44(vararg params: Pair<String, Any>) {
    rxLifeScope.launch {
      val await = RxHttp.postForm("Index/module_like")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
      flow {
        emit(await.await())
      }.onStart {
        getData44.value = StateData.Loading
      }.catch {
        val msg = it.msg
        val code = it.code
        if (msg == "数据解析失败,请检查数据是否正确") {
          Log.e("request99", "Index/module_like")
        }
        getData44.value = StateData.Error(code, msg)
      }.collect {
        getData44.value = StateData.Success(it)
      }
    }
  }

  val getData5 = MutableLiveData<StateData<Any>>()
  /**
   * Article/user_follow reports into getData5 alone, so a follow and a block running at the same
   * time keep separate states.
   */
  fun getData5(vararg params: Pair<String, Any>) {
    rxLifeScope.launch {
      val await = RxHttp.postForm("Article/user_follow")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
      flow {
        emit(await.await())
      }.onStart {
        getData5.value = StateData.Loading
      }.catch {
        val msg = it.msg
        val code = it.code
        if (msg == "数据解析失败,请检查数据是否正确") {
          Log.e("request99", "Article/user_follow")
        }
        getData5.value = StateData.Error(code, msg)
      }.collect {
        getData5.value = StateData.Success(it)
      }
    }
  }

  val getData41 = MutableLiveData<StateData<Any>>()
  /**
   * Article/gold_amount is a separate endpoint from the Article/amount call in getData4, and each
   * reports into its own field.
   */
  fun getData41(vararg params: Pair<String, Any>) {
    rxLifeScope.launch {
      val await = RxHttp.postForm("Article/gold_amount")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
      flow {
        emit(await.await())
      }.onStart {
        getData41.value = StateData.Loading
      }.catch {
        val msg = it.msg
        val code = it.code
        if (msg == "数据解析失败,请检查数据是否正确") {
          Log.e("request99", "Article/gold_amount")
        }
        getData41.value = StateData.Error(code, msg)
      }.collect {
        getData41.value = StateData.Success(it)
      }
    }
  }

  val getData4 = MutableLiveData<StateData<Any>>()
  /**
   * Article/amount publishes its raw result into getData4; the list fetched by getData6 stays as
   * it was.
   */
  fun getData4(vararg params: Pair<String, Any>) {
    rxLifeScope.launch {
      val await = RxHttp.postForm("Article/amount")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
      flow {
        emit(await.await())
      }.onStart {
        getData4.value = StateData.Loading
      }.catch {
        val msg = it.msg
        val code = it.code
        if (msg == "数据解析失败,请检查数据是否正确") {
          Log.e("request99", "Article/amount")
        }
        getData4.value = StateData.Error(code, msg)
      }.collect {
        getData4.value = StateData.Success(it)
      }
    }
  }

  val getData3 = MutableLiveData<StateData<Any>>()
  /**
   * Index/module_comment posts a new comment, while deletion goes through getData12; neither call
   * refreshes getData2.
   */
  fun getData3(vararg params: Pair<String, Any>) {
    rxLifeScope.launch {
      val await = RxHttp.postForm("Index/module_comment")
        .addAll(params.toMap())
        .toParser(object : ResponseParser<Any>() {})
      flow {
        emit(await.await())
      }.onStart {
        getData3.value = StateData.Loading
      }.catch {
        val msg = it.msg
        val code = it.code
        if (msg == "数据解析失败,请检查数据是否正确") {
          Log.e("request99", "Index/module_comment")
        }
        getData3.value = StateData.Error(code, msg)
      }.collect {
        getData3.value = StateData.Success(it)
      }
    }
  }

}
