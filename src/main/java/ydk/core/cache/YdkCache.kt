/*
 * Measures and clears the app's caches: the internal cache directory, the external one when
 * storage is mounted, WebView databases, and the size and clear hook of one registered
 * CacheListener. The listener must be added before the size or clear calls for it to be counted.
 */
package ydk.core.cache

import android.content.Context
import android.os.Environment

import ydk.core.utils.FileUtils

class YdkCache {
    private var cacheListener: CacheListener? = null

    fun addCacheListener(cacheListener: CacheListener?): YdkCache {
        // A null listener is ignored, which keeps any earlier listener, and returning this allows
        // call chaining.
        cacheListener?.let {
            this.cacheListener = cacheListener
        }
        return this
    }

    fun getTotalCacheSize(context: Context): Long {
        var cacheSize = FileUtils.getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += FileUtils.getFolderSize(context.externalCacheDir!!)
        }
        cacheListener?.let {
            cacheSize += it.cacheSize
        }
        return cacheSize
    }

    fun clearAllCache(context: Context) {
        deleteWebCache(context)
        FileUtils.deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            FileUtils.deleteDir(context.externalCacheDir!!)
        }
        cacheListener?.let {
            it.onClearCache()
        }
    }

    /**
     * deleteDatabase on a missing name just returns false, so absent files are skipped.
     */
    fun deleteWebCache(context: Context) {
        //删除webview的缓存信息
        context.deleteDatabase("webview.db")
        context.deleteDatabase("webview.db-shm")
        context.deleteDatabase("webview.db-wal")
        context.deleteDatabase("webviewCache.db")
        context.deleteDatabase("webviewCache.db-shm")
        context.deleteDatabase("webviewCache.db-wal")
    }
}
