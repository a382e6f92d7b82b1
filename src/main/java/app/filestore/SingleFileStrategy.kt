/*
 * Serves one fixed file as the storage target: instance and directory lookups give null, while the
 * preference and cache lookups return that file after calling isDirectorySafely on its parent.
 */
package app.filestore

import app.account.ConstantsProvider
import app.core.isDirectorySafely
import storage.file.StorageDirectories
import java.io.File

class SingleFileStrategy(private val file: File, private val internalLogger: ConstantsProvider) :
    StorageDirectories {
    override fun resolveFile(instance: File): File? = null

    override fun getStorageDir(): File? = null

    override fun resolveFileForPreference(excludeFiles: Set<File>): File? {
        file.parentFile?.isDirectorySafely(internalLogger)
        // Excluding the single file leaves no alternative, so the result is null.
        return if (excludeFiles.contains(file)) {
            null
        } else {
            file
        }
    }

    override fun getCacheDir(): File? {
        file.parentFile?.isDirectorySafely(internalLogger)
        return file
    }
}
