/*
 * Builds the Fresco image pipeline settings with a size-capped disk cache under the app cache
 * directory.
 */
package ydk.react

import android.app.Application
import android.graphics.Bitmap
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.imagepipeline.core.ImagePipelineConfig

object FrescoConfig {

    /**
     * The default is 20 * 1024 * 1024 = 20,971,520 bytes, so 20 MiB of cached images.
     */
    fun getConfig(instance: Application, maxCacheSize: Long = 20 * 1024 * 1024, dirName: String = "imageCache"): ImagePipelineConfig {
        val config = DiskCacheConfig.newBuilder(instance)
                .setMaxCacheSize(maxCacheSize)
                .setBaseDirectoryName(dirName)
                .setBaseDirectoryPathSupplier { instance.cacheDir }
                .build()

        return ImagePipelineConfig.newBuilder(instance)
                .setMainDiskCacheConfig(config)
                .setDownsampleEnabled(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .build()
    }

}
