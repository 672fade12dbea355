/*
 * Keeps an in-memory list of reply strings, capped at 20 and free of duplicates on add, and
 * reports each add, edit or bad index through replyListLiveData as StateData. Two methods post
 * form fields to the user/keyword_reply and user/automatic_reply endpoints. Both publish Loading,
 * then Success or Error, on the single setKeywordLiveData, so an observer cannot tell which
 * request a state came from.
 */
package com.project.nduyuanyuzhou.ui.mine

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dorromex.libs.base.BaseViewModel
import com.dorromex.libs.net.ResponseParser
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AddKeyReplyViewModel : BaseViewModel() {
    var type = 1
    private val _replyListLiveData = MutableLiveData<StateData<List<String>>>()
    val replyListLiveData: LiveData<StateData<List<String>>> = _replyListLiveData

    //存储修改后的回复
    private val replyList = mutableListOf<String>()
    fun addReply(replyWord: String) {
        if (replyList.size < 20) {
            if (replyList.contains(replyWord)) {
                // Local validation errors use code "0"; the list is left unchanged.
                _replyListLiveData.setValue(StateData.Error("0", "不能存储相同的文字！"))
            } else {
                replyList.add(replyWord)
                _replyListLiveData.setValue(StateData.Success(replyList))
            }
        } else {
            // The limit check runs before the duplicate check, so a full list reports this error
            // even for a repeated word.
            _replyListLiveData.setValue(StateData.Error("0", "最多只能存储20个回复词！"))
        }
    }

    /**
     * This posts nothing to replyListLiveData, so observers keep the old list until the next add
     * or set. The position must lie in 0 until size, or removeAt throws.
     */
    fun removeReply(position: Int) {
        replyList.removeAt(position)
    }

    /**
     * An index at or past the end returns an empty string and posts an Error instead of throwing.
     */
    fun getReply(position: Int): String {
        return if (position < replyList.size)
            replyList[position]
        else {
            _replyListLiveData.setValue(StateData.Error("0", "位置错误，下标越界！"))
            ""
        }
    }

    fun getReply() = replyList

    /**
     * Replacing skips the duplicate check that addReply applies.
     */
    fun setReply(position: Int, word: String) {
        if (position < replyList.size) {
            replyList[position] = word
            _replyListLiveData.setValue(StateData.Success(replyList))
        } else {
            _replyListLiveData.setValue(StateData.Error("0", "位置错误，下标越界！"))
        }
    }

    private val _setKeywordLiveData = MutableLiveData<StateData<Any>>()
    val setKeywordLiveData: LiveData<StateData<Any>> = _setKeywordLiveData

    /**
     * pair.toMap() keeps the last value when a key repeats. onStart posts Loading before the
     * request is awaited. catch turns any failure into Error with its code and message, and
     * collect posts the parsed body as Success.
     */
    fun setKeyword(vararg pair: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("user/keyword_reply").addAll(
                pair.toMap()
            ).toParser(object : ResponseParser<Any>() {})
            flow {
                emit(await.await())
            }.onStart {
                _setKeywordLiveData.setValue(StateData.Loading)
            }.catch {
                val error = it.msg
                val code = it.code
                // Only parse failures are also logged, tagged with the endpoint path.
                if (error == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "user/keyword_reply")
                }
                _setKeywordLiveData.setValue(StateData.Error(code, error))
            }.collect {
                _setKeywordLiveData.setValue(StateData.Success(it))
            }
        }

    }

    fun setOrderReply(vararg pair: Pair<String, Any>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm("user/automatic_reply").addAll(
                pair.toMap()
            ).toParser(object : ResponseParser<Any>() {})
            flow {
                emit(await.await())
            }.onStart {
                _setKeywordLiveData.setValue(StateData.Loading)
            }.catch {
                val error = it.msg
                val code = it.code
                if (error == "数据解析失败,请检查数据是否正确") {
                    Log.e("request99", "user/automatic_reply")
                }
                _setKeywordLiveData.setValue(StateData.Error(code, error))
            }.collect {
                _setKeywordLiveData.setValue(StateData.Success(it))
            }
        }
    }
}
