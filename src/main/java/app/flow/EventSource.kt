package app.flow

/**
 * The ApplicationStateService that FlowSampler implements.
 */
interface EventSource : ApplicationStateService
