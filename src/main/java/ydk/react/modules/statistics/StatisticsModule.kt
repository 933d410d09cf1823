/*
 * Exposes event-tracking calls to React Native JavaScript under the module name "YdkStatistics",
 * forwarding each call to the injected YdkStatistics instance. Every bridged method resolves its
 * promise with the string "success" once the forwarded call returns. If that call throws, the
 * method rejects the promise with the caught exception, so JavaScript sees the failure as a
 * rejection rather than a crash.
 */
package ydk.react.modules.statistics

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

import ydk.statistics.YdkStatistics

class StatisticsModule(private val reactContext: ReactApplicationContext, private val ydkStatistics: YdkStatistics): ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "YdkStatistics"
    }

    @ReactMethod
    fun mobEventId(eventId: String, promise: Promise){
        try {
            ydkStatistics.mobEvent(eventId)
            promise.resolve("success")
        }catch (e: Exception){
            promise.reject(e)
        }
    }

    @ReactMethod
    fun mobEventLabel(eventId: String, label: String, promise: Promise){
        try {
            ydkStatistics.mobEvent(eventId, label)
            promise.resolve("success")
        }catch (e: Exception){
            promise.reject(e)
        }

    }

    @ReactMethod
    fun mobEventAttributes(eventId: String, attributes: ReadableMap, promise: Promise){
        try {
            // Generic types are erased, so this cast checks only that toHashMap returned a
            // HashMap, and the values keep whatever types JavaScript sent.
            @Suppress("UNCHECKED_CAST")
            ydkStatistics.mobEvent(eventId, attributes.toHashMap() as HashMap<String, String>)
            promise.resolve("success")
        }catch (e: Exception){
            promise.reject(e)
        }

    }

    @ReactMethod
    fun mobEventDuration(eventId: String, duration: Int, promise: Promise){
        try {
            ydkStatistics.mobEventDuration(eventId, duration)
            promise.resolve("success")
        }catch (e: Exception){
            promise.reject(e)
        }

    }
}
