/*
 * Kotlin extensions that bridge React Native maps and RxJava streams to plain objects and
 * JavaScript promises.
 */
package ydk.react

import android.annotation.SuppressLint
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import io.reactivex.Observable
import ydk.core.utils.MapUtils
import ydk.react.utils.PromiseUtils

fun <T> ReadableMap.toObject(clazz: Class<T>): T {
    return MapUtils.toObject(toHashMap(), clazz)
}

/**
 * The returned Disposable is dropped, hence the suppressed lint check.
 */
@SuppressLint("CheckResult")
fun <T> Observable<T>.subscribe(promise: Promise, errorCode: String = "500") {
    subscribe({
        PromiseUtils.resolve(promise, it as Any)
    }, {
        // Errors reject with errorCode, which is "500" unless the caller gives another.
        promise.reject(errorCode, it)
    })
}
