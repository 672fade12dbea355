package com.dorromex.libs

import android.app.Application
import com.dorromex.libs.config.HttpConfig
import com.tencent.mmkv.MMKV

/**
 * Entry point of the library: keeps the application and the app's network configuration, which
 * RxHttpManager, ResponseParser and the utils read, and opens the key-value store (MMKV).
 */
object MVVMLibs {

    lateinit var app: Application
        private set

    lateinit var httpConfig: HttpConfig
        private set

    fun init(app: Application, httpConfig: HttpConfig) {
        this.app = app
        this.httpConfig = httpConfig
        MMKV.initialize(app)
    }
}
