/*
 * Holds tracing settings: an optional custom endpoint, an event mapper and a network-info flag;
 * the nested builder holds only an event store.
 */
package app.tracing

import app.event.EventIdentityMapper
import app.event.EventMapper

data class TraceConfiguration(
    val customEndpointUrl: String?,
    val eventMapper: EventMapper,
    val networkInfoEnabled: Boolean,
) {
    class TraceConfigurationBuilder {
        val eventStore = EventIdentityMapper()
    }
}
