/*
 * Builds the segment client and, as a side effect of construction, rewrites the class-wide
 * timeouts of both client types by converting seconds to milliseconds.
 */
package app.odp

import android.content.Context
import com.optimizely.ab.android.shared.Client
import config.AndroidConfig
import java.util.concurrent.TimeUnit
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import segments.SegmentService

open class ODPSegmentService(
    val context: Context,
    odpSegmentTimeout: Int,
    odpEventTimeout: Int,
) : SegmentService {

    val segmentClient: ODPSegmentClient

    /**
     * Runs before logger is assigned, because init blocks and property initializers execute in
     * declaration order. The last service constructed sets the timeouts for every client; for
     * example, 5 s becomes 5000 ms.
     */
    init {
        // Timeouts are given in seconds and shared by all clients in milliseconds
        ODPSegmentClient.timeoutMillis = TimeUnit.SECONDS.toMillis(odpSegmentTimeout.toLong()).toInt()
        ODPClient.timeoutMillis = TimeUnit.SECONDS.toMillis(odpEventTimeout.toLong()).toInt()

        segmentClient = ODPSegmentClient(
            client = Client(
                AndroidConfig(context),
                LoggerFactory.getLogger(Client::class.java)
            ),
            logger = LoggerFactory.getLogger(ODPSegmentClient::class.java)
        )
    }

    val logger: Logger = LoggerFactory.getLogger(ODPSegmentService::class.java)
}
