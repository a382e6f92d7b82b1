/*
 * Adapts the SDK's DynamicQrLogger to Logger2 and prefixes every message with its tag in square
 * brackets. Errors go to logError together with their throwable, and the other calls go to log
 * with a level.
 */
package app.dynamicqr3

import app.logging2.LogLevel
import app.logging2.Logger2
import com.jalverex.dynamicqrsdk.logging.DynamicQrLogger

internal class FeverDynamicQrLogger(private val logger: Logger2) : DynamicQrLogger {
    override fun debug(tag: String, message: String) {
        logger.log("[$tag] $message", LogLevel.DEBUG)
    }

    override fun error(tag: String, message: String, throwable: Throwable?) {
        logger.logError(throwable, "[$tag] $message")
    }

    /**
     * Info and warning both map to TRACE, so Logger2 cannot tell them apart.
     */
    override fun info(tag: String, message: String) {
        logger.log("[$tag] $message", LogLevel.TRACE)
    }

    override fun warning(tag: String, message: String) {
        logger.log("[$tag] $message", LogLevel.TRACE)
    }
}
