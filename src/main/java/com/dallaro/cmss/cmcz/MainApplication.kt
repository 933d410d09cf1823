/*
 * Hosts the app's React native modules and sets up Ydk at launch. The one ReactNativeHost lists
 * three packages whose modules JS finds by name, and onCreate hands Ydk the application before
 * asking it for the Bugly module.
 */
package com.dallaro.cmss.cmcz

import android.app.Application
import com.dallaro.cmss.cmcz.react.CustomPackage
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainPackageConfig
import com.facebook.react.shell.MainReactPackage
import ydk.bugly.YdkBugly
import ydk.core.Ydk
import ydk.react.FrescoConfig
import ydk.react.YdkPackage

class MainApplication : Application(), ReactApplication {

    private val reactNativeHost = object : ReactNativeHost(this) {
        override fun getPackages(): List<ReactPackage> = listOf(
            MainReactPackage(MainPackageConfig.Builder().setFrescoConfig(FrescoConfig.getConfig(this@MainApplication)).build()),
            CustomPackage(),
            YdkPackage()
        )
    }

    override fun getReactNativeHost(): ReactNativeHost = reactNativeHost

    override fun onCreate() {
        super.onCreate()
        // Ydk needs the application before it builds any module.
        Ydk.setup(this)
        // Asking for the module has Ydk build it now, during launch, rather than on first use.
        Ydk.getModule(YdkBugly::class.java)
    }
}
