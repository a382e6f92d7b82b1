// Stand-in for a Datadog SDK instance (com.datadog.android.api.SdkCore, dd-sdk-android-core, not
// served), as x8.b_2.a(name) (Datadog.getInstance) gives it. Nothing is sent: the log entries of
// its loggers (ja.b_2) and the network resources its interceptors saw (sa.d_2) are kept in memory
// for tests to read.
package com.datadog.android.api

import java.util.Collections

class SdkCore(val name: String) {

    class LogEntry(
        val service: String?,
        val loggerName: String?,
        val level: Int,
        val message: String,
        val throwable: Throwable?,
        val attributes: Map<String, Any?>,
        val tags: Set<String>,
    )

    class ResourceEntry(
        val method: String,
        val url: String,
        val statusCode: Int?,
        val attributes: Map<String, Any?>,
    )

    val logs: MutableList<LogEntry> = Collections.synchronizedList(mutableListOf())

    val resources: MutableList<ResourceEntry> = Collections.synchronizedList(mutableListOf())
}
