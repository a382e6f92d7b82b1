package dynamicqr

import app.flow.ErrorMapper
import com.jalverex.dynamicqr.data.service.DynamicQrConfigApi
import java.time.format.DateTimeFormatter
import java.util.Locale

class DynamicQrConfigRepository(
    private val dynamicQrConfigApi: DynamicQrConfigApi,
    private val client: ErrorMapper
) : DynamicQrConfigSource {

    /**
     * The pattern reads HTTP-style dates with English day and month names, for example "Tue" and
     * "Jun". Locale.US keeps those names English on any device locale.
     */
    private val dateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
}
