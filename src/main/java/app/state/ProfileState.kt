package app.state

/**
 * What a selector screen's list shows: nothing loaded yet ([InitialState]) or the loaded value
 * ([ProfilesLoadedState], whose value is the screen's own list type: Places, PlanList, Setups,
 * ProfileSelection, SessionTypeList).
 */
interface ProfileState

/** Loading: the screens show the spinner. */
class InitialState : ProfileState {
    override fun equals(other: Any?): Boolean = other is InitialState

    override fun hashCode(): Int = InitialState::class.hashCode()

    override fun toString(): String = "InitialState"
}

/** The loaded list of a selector screen. */
data class ProfilesLoadedState(val value: Any?) : ProfileState
