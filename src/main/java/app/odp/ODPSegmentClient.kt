/*
 * Holds a Client and a Logger; the companion keeps a class-wide timeoutMillis of 10 000 ms that
 * can be reassigned at runtime, beside a 60 000 ms constant.
 */
package app.odp

import com.optimizely.ab.android.shared.Client
import org.slf4j.Logger

open class ODPSegmentClient(
    val client: Client,
    val logger: Logger,
) {
    companion object {
        const val defaultTimeoutMillis: Int = 60 * 1000

        var timeoutMillis: Int = 10 * 1000
    }
}
