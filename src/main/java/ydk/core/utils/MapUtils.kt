package ydk.core.utils

import com.google.gson.Gson

/**
 * Goes through a Gson JSON tree, so map keys that match no field are dropped.
 */
object MapUtils {
    /**
     * Fills the class's fields from the map's keys of the same names.
     */
    fun <T> toObject(map: Map<String, Any?>, clazz: Class<T>): T = Gson().run { fromJson(toJsonTree(map), clazz) }
}
