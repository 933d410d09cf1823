/*
 * Registers the library's native modules with React Native. createNativeModules looks up the
 * share, statistics and cache services from Ydk and wraps each one in a bridge module that
 * JavaScript can call. The optional cache listener is attached to the cache service while its
 * module is built. No custom views are provided.
 */
package ydk.react

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import ydk.core.Ydk
import ydk.core.cache.CacheListener
import ydk.core.cache.YdkCache
import ydk.react.modules.CacheModule
import ydk.react.modules.CommonModule
import ydk.react.modules.share.ShareModule
import ydk.react.modules.statistics.StatisticsModule
import ydk.share.YdkShare
import ydk.statistics.YdkStatistics

/**
 * cacheListener may be null; it is passed on unchanged.
 */
class YdkPackage(var cacheListener: CacheListener? = null) : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        val shareModule = ShareModule(reactContext, Ydk.getModule(YdkShare::class.java))
        val statisticsModule = StatisticsModule(reactContext, Ydk.getModule(YdkStatistics::class.java))
        // addCacheListener returns the cache service that the module wraps.
        val cacheModule = CacheModule(reactContext, Ydk.getModule(YdkCache::class.java).addCacheListener(cacheListener))

        // CommonModule needs no service and only takes the context.
        return arrayListOf(shareModule, statisticsModule, cacheModule, CommonModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<View, ReactShadowNode<*>>> {
        // An empty list means this package adds no native UI components.
        return ArrayList()
    }
}
