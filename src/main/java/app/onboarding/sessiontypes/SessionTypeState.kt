/*
 * Pairs one session type with whether the user has checked it.
 */
package app.onboarding.sessiontypes

import app.model.SessionType

data class SessionTypeState(
    val sessionType: SessionType,
    val checked: Boolean,
)
