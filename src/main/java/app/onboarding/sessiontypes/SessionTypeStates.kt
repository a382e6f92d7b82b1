package app.onboarding.sessiontypes

/**
 * The Finish button of the session-type screen: off while the saved session types are read
 * ([isLoading]), and while a save runs ([isEnabled] set to false by the save).
 */
data class LoadingState(val isLoading: Boolean, val isEnabled: Boolean = !isLoading) {
    /** Whether Finish can be pressed. */
    val isFinishEnabled: Boolean get() = isEnabled
}

/** The Finish button state under the name the session-type screen uses. */
typealias BottomState = LoadingState

/** The session types the session-type screen lists, with their checked flags. */
internal data class SessionTypeList(val sessionTypes: List<SessionTypeState>)
