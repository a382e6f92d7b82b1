package app.ui

import androidx.compose.runtime.Composable
import app.onboarding.menu.OnboardingMenuViewModel
import org.koin.androidx.compose.koinViewModel

/** The validation-type selector step with the view model Koin builds. */
@Composable
fun ValidationTypeSelectorScreen(viewModel: OnboardingMenuViewModel = koinViewModel()) =
    ValidationTypeHeader(
        onTitleClick = viewModel::onBackIconClick,
        onDescriptionClick = viewModel::onSessionTypeValidationClick,
        onFooterClick = viewModel::onProfileValidationClick,
    )
