package com.project.nduyuanyuzhou.ui.post

import androidx.lifecycle.viewModelScope
import com.dorromex.libs.base.BaseViewModel
import com.project.nduyuanyuzhou.bean.Tz
import kotlinx.coroutines.launch

class PostViewModel : BaseViewModel() {


    //添加文章标签
    fun getZdy(params: Array<Pair<String, Any>>) {
        // The request runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            request<Tz>("Articletags/add", *params)
        }
    }

}
