/*
 * Sizes and deletes folder trees on disk by walking them recursively. Both helpers call themselves
 * for each subdirectory.
 */
package ydk.core.utils

import java.io.File

object FileUtils {
    /**
     * 计算文件夹大小
     * @param file
     */
    fun getFolderSize(file: File): Long {
        // Sum of every file length below the folder. A path that is not a readable directory gives
        // a null listing; the error is caught, so the result is 0.
        var size: Long = 0
        try {
            val files = file.listFiles()
            files.forEach {
                size += if (it.isDirectory) {
                    getFolderSize(it)
                } else {
                    it.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    // 循环删除
    fun deleteDir(file: File): Boolean {
        // Directories are emptied depth first. The directory entry itself stays, and true is
        // returned whatever the children returned.
        if (file.isDirectory) {
            file.list().forEach {
                deleteDir(File(file, it))
            }
            return true
        } else if (file.exists()) {
            return file.delete()
        } else {
            // A missing path counts as already deleted.
            return true
        }
    }
}
