/*
 * Sends share, authorize and platform-query calls from JavaScript to YdkShare and settles each
 * call's promise from the result. Activity results are forwarded to YdkShare so that login or
 * share screens can report back.
 */
package ydk.react.modules.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import ydk.react.subscribe
import ydk.react.toObject
import ydk.react.utils.PromiseUtils
import ydk.share.ShareData
import ydk.share.YdkShare

class ShareModule(private val reactContext: ReactApplicationContext, private val ydkShare: YdkShare) : ReactContextBaseJavaModule(reactContext), ActivityEventListener {

    override fun getName(): String {
        // The listener is registered when the bridge asks for the name, so onActivityResult only
        // reaches ydkShare after that.
        reactContext.addActivityEventListener(this)
        return "YdkShareModule"
    }

    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        // The !! throws if the bridge passes a null activity.
        ydkShare.onActivityResult(activity!!, requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent?) {

    }


    /**
     * Every method here uses currentActivity!!, so a call made while no activity is attached
     * throws.
     */
    @SuppressLint("CheckResult")
    @ReactMethod
    fun share(shareType: String, map: ReadableMap, promise: Promise) {
        ydkShare.share(currentActivity!!, shareType, map.toObject(ShareData::class.java)).subscribe({
            // The value is resolved as is, unlike authorize and deleteAuthorize, which go through
            // PromiseUtils by way of the subscribe extension.
            promise.resolve(it)
        }, {
            promise.reject("500", it)
        })
    }

    @ReactMethod
    fun authorize(shareType: String, promise: Promise) {
        ydkShare.authorize(currentActivity!!, shareType).subscribe(promise)
    }

    @ReactMethod
    fun deleteAuthorize(shareType: String, promise: Promise) {
        ydkShare.deleteAuthorize(currentActivity!!, shareType).subscribe(promise)
    }

    @ReactMethod
    fun getInstallPlatforms(promise: Promise) {
        // Only each platform's type is sent to JavaScript.
        val list = ydkShare.getInstallPlatforms(currentActivity!!).map { it.type }
        PromiseUtils.resolve(promise, list)
    }

}
