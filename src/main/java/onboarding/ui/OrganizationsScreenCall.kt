package onboarding.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import app.onboarding.OnboardingType
import app.organization2.OrganizationSelectorViewModel

/** The organisation selector step as the lowered navigation route calls it: OnboardingScreens.OrganizationsScreen. */
@Suppress("UNUSED_PARAMETER")
fun organizationsScreen(type: OnboardingType, viewModel: OrganizationSelectorViewModel?, composer: Composer, changed: Int) =
    callComposable(composer) {
        if (viewModel == null) OnboardingScreens.OrganizationsScreen(type) else OnboardingScreens.OrganizationsScreen(type, viewModel)
    }
