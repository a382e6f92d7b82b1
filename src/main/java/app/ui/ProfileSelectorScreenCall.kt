package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.model.Profile
import app.state.ProfileState
import compose.BottomState
import compose.SearchHeader
import kotlinx.coroutines.flow.StateFlow

/**
 * The profile selector under the parameter names the stateful screen (OnboardingContent) uses;
 * hands on to [ProfileSelectorScreen].
 */
@Composable
fun ProfileSelectorScreen(
    setupState: SearchHeader,
    profileState: ProfileState,
    filterState: BottomState,
    onBackClick: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    onTryAgainClick: () -> Unit,
    onProfileToggle: (Profile) -> Unit,
    onFinishClick: () -> Unit,
) = ProfileSelectorScreen(
    headerState = setupState,
    profilesState = profileState,
    bottomState = filterState,
    onBackClick = onBackClick,
    onSearchTextChanged = onSearchTextChange,
    onRetry = onTryAgainClick,
    onProfileSelected = onProfileToggle,
    onContinue = onFinishClick,
)

/** A view-model state flow as Compose state, under the name the profile screen uses. */
@Composable
fun <T> StateFlow<T>.collectState(): State<T> = collectAsState()
