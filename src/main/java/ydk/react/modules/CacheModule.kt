/*
 * Exposes cache size and cache clearing to JavaScript as promise-based methods, handing both jobs
 * to the YdkCache service.
 */
package ydk.react.modules

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import ydk.core.cache.YdkCache
import java.io.IOException

class CacheModule(var reactContext: ReactApplicationContext, var ydkCache: YdkCache)
    : ReactContextBaseJavaModule(reactContext) {
    /**
     * JavaScript finds this module under this name.
     */
    override fun getName(): String = "YdkCacheModule"

    @ReactMethod
    fun getCacheSize(promise: Promise) {
        val map = Arguments.createMap()
        // Bridge maps carry no long type, so the byte count is sent as a double.
        map.putDouble("cacheSize", ydkCache.getTotalCacheSize(reactContext).toDouble())
        promise.resolve(map)
    }

    @ReactMethod
    fun clearCache(promise: Promise) {
        try {
            ydkCache.clearAllCache(reactContext)
            promise.resolve("success")
        } catch (e: IOException) {
            // Only IOException turns into a rejection; other exceptions are not caught here.
            promise.reject(e)
        }
    }
}
