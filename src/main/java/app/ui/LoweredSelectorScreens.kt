package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import app.onboarding.OnboardingType
import app.onboarding.sessiontypes.SessionTypeViewModel
import compose.ProfileSelectionViewModel

// The selector screens as the lowered navigation routes call them (type, view model or null for
// the one Koin builds, composer, changed flags).

/** The profile selector step: [OnboardingContent]. */
@Suppress("UNUSED_PARAMETER")
fun OnboardingScreen(type: OnboardingType, viewModel: ProfileSelectionViewModel?, composer: Composer, changed: Int) =
    callComposable(composer) { if (viewModel == null) OnboardingContent(type) else OnboardingContent(type, viewModel) }

/** The session-type selector step: the stateful [SessionTypeScreen]. */
@Suppress("UNUSED_PARAMETER")
fun SessionTypeScreen(type: OnboardingType, viewModel: SessionTypeViewModel?, composer: Composer, changed: Int) =
    callComposable(composer) { if (viewModel == null) SessionTypeScreen(type) else SessionTypeScreen(type, viewModel) }
