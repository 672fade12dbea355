/*
 * Backs a full-screen image viewer with three LiveData streams, each filled by postValue from a
 * coroutine on the IO dispatcher. getAllImage gathers a conversation's image messages and the
 * position of one chosen message. download fetches one message's attachment and reports either its
 * local Uri or null.
 */
package com.hyphenate.easeui.ui

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowBigImageViewModel : ViewModel() {
    private val _allImagesLiveData = MutableLiveData<List<EMMessage>>()
    val allImagesLiveData: LiveData<List<EMMessage>> = _allImagesLiveData

    private val _showIndexLiveData = MutableLiveData<Int>()
    val showIndexLiveData :LiveData<Int> = _showIndexLiveData

    private val _msgDownloadLiveData = MutableLiveData<Uri?>()
    val msgDownloadLiveData :LiveData<Uri?> = _msgDownloadLiveData

    fun getAllImage(conversationId:String, msgId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val images = mutableListOf<EMMessage>()
            EMClient.getInstance().chatManager().getConversation(conversationId)
                .allMessages.forEach {
                    if (it.body is EMImageMessageBody) {
                        images.add(it)
                    }
                }
            // The index stays 0 when msgId is null or matches no image, and the last match wins if
            // several match. For example, with images A, B, C and B's msgId, the index is 1.
            var showIndex =0
            images.forEachIndexed { index, emMessage ->
                if(msgId == emMessage.msgId) {
                    showIndex = index
                }
            }
            // postValue is needed because this runs off the main thread; the list is posted before
            // its index.
            _allImagesLiveData.postValue(images)
            _showIndexLiveData.postValue(showIndex)
        }
    }

    fun download(messageId:String) {
        viewModelScope.launch(Dispatchers.IO) {
            val message = EMClient.getInstance().chatManager().getMessage(messageId)
            // The callback is set before downloadAttachment starts, so the result of this download
            // is reported through it.
            message.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    // The local Uri is read only after the download has finished.
                    _msgDownloadLiveData.postValue((message.body as EMImageMessageBody).localUri)
                }

                override fun onError(code: Int, error: String?) {
                    // Only error code 400 shows a toast; every failure posts a null uri to
                    // msgDownloadLiveData.
                    if(code == 400) {
                        ToastUtils.showShort(R.string.Image_expired)
                    }
                    _msgDownloadLiveData.postValue(null)
                }

                override fun onProgress(progress: Int, status: String?) {
                }
            })
            EMClient.getInstance().chatManager().downloadAttachment(message)
        }
    }
}
