/*
 * Exposes a React Native module named CommonModule whose only bridge-visible method,
 * getVersionInfo, resolves a promise with a fixed version map.
 */
package com.dallaro.cmss.cmcz.react.module

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

open class CommonModule(private var reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        // JavaScript code finds this module under the name returned here.
        return "CommonModule";
    }

    fun Jpush(type: String, promise: Promise) {
    }

    /**
     * 获取当前版本信息
     * */
    @ReactMethod
    fun getVersionInfo(promise: Promise) {
        // The values are constants here, so the promise always resolves to versionName "1.0.2" and
        // versionCode 1497.
        val map = Arguments.createMap()
        map.putString("versionName", "1.0.2")
        map.putInt("versionCode", 1497)
        promise.resolve(map)
    }
}
