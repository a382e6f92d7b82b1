package app.core

import java.io.File
import java.nio.charset.Charset

/**
 * Returns size of the file in bytes. If there is any security or other exception, this method
 * catches it and handles it as a normal situation where file size is 0.
 */
@Suppress("SwallowedException", "TooGenericExceptionCaught")
internal fun File.getSizeSafely(internalLogger: InternalLogger): Long {
    // File.length() already returns 0 for a missing file, so a missing file and a failed call both
    // give 0.
    return safeFileCall(this, 0L, internalLogger) { it.length() }
}

/**
 * Returns the array of files within this folder. If there is any security or other exception,
 * this method catches it and returns null.
 */
@Suppress("SwallowedException", "TooGenericExceptionCaught")
internal fun File.listFilesSafely(internalLogger: InternalLogger): Array<File>? {
    // Null both when listFiles() returns null and when it throws.
    return safeFileCall(this, null, internalLogger) { it.listFiles() }
}

/**
 * Returns if the file points to a directory. If there is any security or other exception,
 * this method catches it and handles it as if the file does not point to a directory.
 */
@Suppress("SwallowedException", "TooGenericExceptionCaught")
internal fun File.isDirectorySafely(internalLogger: InternalLogger): Boolean {
    return safeFileCall(this, false, internalLogger) { it.isDirectory }
}

/**
 * Returns if the file is writable. If there is any security or other exception,
 * this method catches it and handles it as a normal situation where file is not writable.
 */
@Suppress("SwallowedException", "TooGenericExceptionCaught")
internal fun File.isWritable(internalLogger: InternalLogger): Boolean {
    return safeFileCall(this, false, internalLogger) { it.canWrite() }
}

/**
 * Returns if the file is readable. If there is any security or other exception,
 * this method catches it and handles it as a normal situation where file is not readable.
 */
@Suppress("SwallowedException", "TooGenericExceptionCaught")
internal fun File.isReadable(internalLogger: InternalLogger): Boolean {
    return safeFileCall(this, false, internalLogger) { it.canRead() }
}

/**
 * Returns if the file exists. If there is any security or other exception,
 * this method catches it and handles it as a normal situation where file does not exist.
 */
@Suppress("SwallowedException", "TooGenericExceptionCaught")
internal fun File.exists(internalLogger: InternalLogger): Boolean {
    return safeFileCall(this, false, internalLogger) { it.exists() }
}

/**
 * Tries to read text from the file. If there is any security or other exception,
 * this method catches it and returns null.
 */
@Suppress("SwallowedException", "TooGenericExceptionCaught")
internal fun File.readTextSafely(
    charset: Charset,
    internalLogger: InternalLogger
): String? {
    // Checking first means a missing or unreadable file returns null without logging an error. A
    // failure between the check and the read is still caught by safeFileCall.
    return if (!exists(internalLogger) || !isReadable(internalLogger)) {
        null
    } else safeFileCall(this, null, internalLogger) { it.readText(charset) }
}

/**
 * Runs [block] on [file]; any exception is logged and [default] is returned instead.
 */
internal fun <T> safeFileCall(
    file: File,
    default: T,
    internalLogger: InternalLogger,
    block: (File) -> T,
): T {
    // SecurityException gets its own message. Every other Exception is logged as unexpected, and
    // Errors are not caught. Both cases go to the maintainer and telemetry targets, and the
    // message lambda is only evaluated if the logger calls it.
    return try {
        block(file)
    } catch (e: SecurityException) {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
            { "Security exception while accessing file: ${file.path}" },
            e
        )
        default
    } catch (e: Exception) {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
            { "Unexpected exception while accessing file: ${file.path}" },
            e
        )
        default
    }
}
