// Shortened name of com.datadog.android.log.Logger (dd-sdk-android-logs, not served) and its
// Builder (a_2): b = service, c = logger name, d = network info, e = logcat, f = bundle with RUM,
// g = sample rate, a() = build(). The logger's attributes and tags (c) go with each entry, which
// is kept in the SdkCore's memory; nothing is sent.
package ja

import com.datadog.android.api.SdkCore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class b_2 private constructor(
    private val sdkCore: SdkCore,
    private val service: String?,
    private val name: String?,
    val sampleRate: Float,
) {
    val attributes: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()

    /** Tags. */
    val c: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()

    fun log(level: Int, message: String, throwable: Throwable?, localAttributes: Map<String, Any?>) {
        val entryAttributes = HashMap<String, Any?>(attributes)
        entryAttributes.putAll(localAttributes)
        sdkCore.logs.add(SdkCore.LogEntry(service, name, level, message, throwable, entryAttributes, HashSet(c)))
    }

    class a_2(private val sdkCore: SdkCore) {
        var b: String? = null
        var c: String? = null
        var d: Boolean = true
        var e: Boolean = true
        var f: Boolean = true
        var g: Float = 100f

        fun a(): b_2 = b_2(sdkCore, b, c, g)
    }
}
