package app.events

import kotlinx.coroutines.flow.Flow

/**
 * Carries the onboarding events (OnFinish when a flow is done) from the onboarding screens to the
 * main view model. ChannelHolder implements it over its shared flow.
 */
interface OnboardingEventService {
    val stepState: Flow<OnFinish>

    fun sendEvent(event: OnFinish)
}
