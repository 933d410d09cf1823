/*
 * Resolves a React Native promise with a bridge-compatible value. Primitive values pass through
 * unchanged, while other objects go through ObjectUtils.toBeanObject and are then wrapped as a
 * native array or a native map.
 */
package ydk.react.utils

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise

import ydk.core.utils.ObjectUtils

object PromiseUtils {

    fun resolve(promise: Promise, obj: Any){
        if (ObjectUtils.isPrimitiveType(obj)){
            promise.resolve(obj)
        }else{
            val o = ObjectUtils.toBeanObject(obj)
            if (o is List<*>){
                promise.resolve(Arguments.makeNativeArray(o))
            }else if (o is Map<*,*>){
                @Suppress("UNCHECKED_CAST")
                promise.resolve(Arguments.makeNativeMap(o as Map<String, Any?>))
            }
        }
    }
}
