/*
 * Lets callers add their own cache size and clearing step to YdkCache.
 */
package ydk.core.cache

interface CacheListener {
    val cacheSize: Long
    fun onClearCache()
}
