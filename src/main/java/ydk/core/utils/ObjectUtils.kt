package ydk.core.utils

import com.google.gson.Gson

/**
 * Gson reads every JSON number as a Double, so 3 comes back from toBeanObject as 3.0.
 */
object ObjectUtils {
    /**
     * Strings, numbers, booleans and chars go to JavaScript as they are.
     */
    fun isPrimitiveType(obj: Any): Boolean = obj is String || obj is Number || obj is Boolean || obj is Char

    /**
     * A bean becomes a Map of its fields and a list a List, nested values alike.
     */
    fun toBeanObject(obj: Any): Any? = Gson().run { fromJson(toJsonTree(obj), Any::class.java) }
}
