/*
 * Wraps the list of session type row states as one value.
 */
package app.onboarding.sessiontypes

internal data class SessionType(val sessionTypes: List<SessionTypeState>)
