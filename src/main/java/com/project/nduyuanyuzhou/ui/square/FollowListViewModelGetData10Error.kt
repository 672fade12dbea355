package com.project.nduyuanyuzhou.ui.square

import android.util.Log
import com.dorromex.libs.net.code
import com.dorromex.libs.net.msg
import com.dorromex.libs.state.StateData

internal fun Throwable.emitError10(url: String, vm: FollowListViewModel) {
  val msg = this.msg
  val code = this.code
  // Log the request url when the response could not be parsed
  if(msg == "数据解析失败,请检查数据是否正确"){
    Log.e("request99", url)
  }
  // Every failure ends here, logged or not, so the state always becomes Error.
  vm.getData10.value = StateData.Error(code = code, msg = msg)
}
