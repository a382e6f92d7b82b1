package app.onboarding.sessiontypes

import androidx.compose.runtime.Composable
import app.state.ProfileState
import app.ui.SessionTypeScreen

/**
 * The session-type screen under the name and parameters the stateful screen (app.ui
 * SessionTypeScreen(type, viewModel)) uses; hands on to the stateless app.ui SessionTypeScreen.
 */
@Composable
fun SessionTypeHeader(
    header: Header,
    sessionTypes: ProfileState,
    loadingState: LoadingState,
    onBackIconClick: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onSelectAllVisibleClick: () -> Unit,
    onDeselectAllVisibleClick: () -> Unit,
    onTryAgainClick: () -> Unit,
    onSessionTypeClick: (SessionTypeState) -> Unit,
    onSessionTypeCheckedChange: (SessionTypeState, Boolean) -> Unit,
    onContinueClick: () -> Unit,
) = SessionTypeScreen(
    headerState = header,
    sessionTypeState = sessionTypes,
    bottomState = loadingState,
    onBack = onBackIconClick,
    onSearch = onSearchTextChange,
    onSelectAll = onSelectAllVisibleClick,
    onDeselectAll = onDeselectAllVisibleClick,
    onRetry = onTryAgainClick,
    onItemClick = onSessionTypeClick,
    onCheckedChange = onSessionTypeCheckedChange,
    onFinish = onContinueClick,
)
