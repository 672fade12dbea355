package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

/**
 * Only that exact message triggers logging; any other text just sets Error.
 */
internal fun Throwable.emitError12(url: String, vm: FollowListViewModel) {
  val msg = this.msg
  val code = this.code
  // Log the request url when the response could not be parsed
  if(msg == "数据解析失败,请检查数据是否正确"){
    Log.e("request99", url)
  }
  vm.getData12.value = StateData.Error(code = code, msg = msg)
}
