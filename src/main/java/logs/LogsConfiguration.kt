/*
 * Holds an optional custom endpoint URL and a LogEvent mapper; its Builder starts with an identity
 * mapper.
 */
package logs

import app.mapping.EventMapper
import app.mapping.IdentityMapper

data class LogsConfiguration(
    val customEndpointUrl: String?,
    val eventMapper: EventMapper<LogEvent>
) {

    @Suppress("UndocumentedPublicClass")
    class Builder {
        private val eventMapper = IdentityMapper<LogEvent>()

    }
}
