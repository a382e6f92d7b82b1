/*
 * Connects SessionTypeViewModel to SessionTypeHeader: three of the view model's flows are
 * collected as Compose state and handed down, and each callback passed to the header is routed to
 * a view model method.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.onboarding.sessiontypes.SessionTypeViewModel
import app.onboarding.OnboardingType
import app.onboarding.sessiontypes.SessionTypeHeader

/**
 * By default the view model comes from Koin with type passed as its parameter, and a caller can
 * supply another instance instead.
 */
@Composable
fun SessionTypeScreen(
    type: OnboardingType,
    sessionTypeViewModel: SessionTypeViewModel = koinViewModel<SessionTypeViewModel> { parametersOf(type) },
) {
    // Each collected value triggers recomposition when its flow emits, so the header is redrawn
    // with the latest state.
    val uiState by sessionTypeViewModel.uiState.collectAsState()
    val sessionTypesState by sessionTypeViewModel.sessionTypesState.collectAsState()
    val loadingState by sessionTypeViewModel.loadingState.collectAsState()
    SessionTypeHeader(
        header = uiState,
        sessionTypes = sessionTypesState,
        loadingState = loadingState,
        onBackIconClick = sessionTypeViewModel::onBackIconClick,
        onSearchTextChange = sessionTypeViewModel::onSearchTextChange,
        onSelectAllVisibleClick = sessionTypeViewModel::onSelectAllVisibleClick,
        onDeselectAllVisibleClick = sessionTypeViewModel::onDeselectAllVisibleClick,
        onTryAgainClick = sessionTypeViewModel::onTryAgainClick,
        onSessionTypeClick = sessionTypeViewModel::onSessionTypeClick,
        onSessionTypeCheckedChange = sessionTypeViewModel::onSessionTypeCheckedChange,
        onContinueClick = { sessionTypeViewModel.onContinueClick() },
    )
}
