package app.dispatch

import app.onboarding.sessiontypes.SessionType
import app.onboarding.sessiontypes.SessionTypeState

/** The session type rows of a loaded session type list, under the name the list content reads. */
internal val SessionType.items: List<SessionTypeState> get() = sessionTypes
