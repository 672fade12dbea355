package com.project.nduyuanyuzhou.ui.mine

class IsOpenSuperMuteNoop {
    // Start handler of the request; no loading state is shown
    suspend fun run() {
    }
}
