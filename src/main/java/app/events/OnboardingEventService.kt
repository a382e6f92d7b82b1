package app.events

import kotlinx.coroutines.flow.Flow

/**
 * Carries the onboarding events (OnFinish when a flow is done) from the onboarding screens to the
 * main view model. ChannelHolder implements it over its shared flow.
 */
interface OnboardingEventService {
    val stepState: Flow<OnFinish>

    fun sendEvent(event: OnFinish)

    /** MainViewModel hands each finished onboarding step back here. */
    fun handleOverviewSteps(step: OnFinish)

    /** Whether the user has clicked the environment selector (or saved an environment). */
    fun handleSelectEnvironment(hasClickOnSelectEnvironment: Boolean)
}
