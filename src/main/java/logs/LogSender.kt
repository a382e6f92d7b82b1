/*
 * Sends log messages through a LogHandler chosen once, when the Builder builds the sender, and
 * adds the sender-wide attributes and tags to each call. The Builder picks the handler. It is a
 * DatadogLogHandler when the sample rate is above zero and the "logs" feature is registered on the
 * core. Otherwise it is a NoOpLogHandler, and a user-facing error is logged when the feature is
 * missing. The attribute map and tag set are concurrent collections shared by every log call, and
 * each call copies them before handing them to the handler.
 */
package logs

import androidx.annotation.IntRange
import app.account.Account
import app.sampling.RateSampler
import core.messages.ServiceNameHelper
import feature.LogsFeature
import handler.DatadogLogHandler
import handler.LogHandler
import handler.NoOpLogHandler
import logging.InternalLogger
import sdk.InternalSdkCore
import writer.LogWriter
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class LogSender(private val handler: LogHandler) {

    private val attributes = ConcurrentHashMap<String, Any?>()
    private val tags = CopyOnWriteArraySet<String>()

    internal fun log(
        @IntRange(from = 1, to = 9) level: Int,
        message: String,
        throwable: Throwable?,
        localAttributes: Map<String, Any?>
    ) {
        // Copies the shared tags so that later changes to the set cannot alter what this call
        // passed to the handler.
        val tags = HashSet(this.tags)
        // Sender-wide attributes go in first and local ones second, so a local key wins on a
        // clash; sender {"env":"a"} plus local {"env":"b"} sends "env" = "b".
        val attrs = mutableMapOf<String, Any?>()
        attrs.putAll(this.attributes)
        attrs.putAll(localAttributes)
        handler.log(
            level,
            message,
            throwable,
            attrs,
            tags
        )
    }

    companion object {
        const val defaultCode = 0
    }

    /**
     * Builds [LogSender] instances.
     */
    class Builder(
        sdkCore: Account = ServiceNameHelper.resolve(name = null)
    ) {

        /**
         * The given Account is cast, so it must be an InternalSdkCore or building the Builder
         * throws ClassCastException.
         */
        val sdkCore: InternalSdkCore = sdkCore as InternalSdkCore
        var name: String? = null
        var loggerName: String? = null
        var sampleRate: Float = 100f
        var bundleWithTraces: Boolean = false
        var networkInfoEnabled: Boolean = true
        val minLogLevel: Int = -1
        var logcatEnabled: Boolean = true

        fun build(): LogSender {
            val featureScope = sdkCore.getFeature("logs")
            val loggingFeature = (featureScope?.unwrap<LogsFeature>())

            // A rate of zero or below yields a NoOpLogHandler without looking at the feature and
            // without logging an error; the default rate is 100.
            val logHandler = if (sampleRate > 0) {
                if (loggingFeature == null) {
                    sdkCore.internalLogger.log(
                        InternalLogger.Level.ERROR,
                        InternalLogger.Target.USER,
                        LogMessages.missingFeature
                    )
                    NoOpLogHandler()
                } else {
                    // An explicit loggerName or name takes priority over the feature's service
                    // name and the core's default service name respectively.
                    DatadogLogHandler(
                        loggerName ?: loggingFeature.serviceName,
                        LogWriter(name ?: sdkCore.defaultServiceName),
                        sdkCore,
                        loggingFeature.contextProvider,
                        bundleWithTraces,
                        networkInfoEnabled,
                        logcatEnabled,
                        RateSampler(sampleRate),
                        minLogLevel
                    )
                }
            } else {
                NoOpLogHandler()
            }

            return LogSender(logHandler)
        }
    }
}
