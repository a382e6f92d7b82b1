package app.onboarding.sessiontypes

/** Whether the saved session types are still being read; the screen shows its spinner meanwhile. */
data class LoadingState(val isLoading: Boolean)

/** The session types the session-type screen lists, with their checked flags. */
internal data class SessionTypeList(val sessionTypes: List<SessionTypeState>)
