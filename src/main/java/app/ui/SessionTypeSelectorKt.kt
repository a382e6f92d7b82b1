/*
 * Builds a session type picker screen in Jetpack Compose from three pieces of caller-owned state:
 * a Header for the title, search text and selection buttons, a ProfileState for the body, and a
 * BottomState for the finish button. SessionTypeScreen stacks the header, the content area and the
 * finish button. It passes each callback down to the piece that raises it. None of these
 * composables remember anything themselves, so search text, switch positions and button enablement
 * only change when the caller updates the state objects in response to the callbacks.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.core.InitialState
import app.core.ProfileState
import app.core.ProfilesLoadedState
import app.font.FeverTypography
import app.font.LocalTypography
import app.font.localFeverTypography
import app.onboarding.sessiontypes.BottomState
import app.onboarding.sessiontypes.Header
import app.onboarding.sessiontypes.SessionTypeState
import app.ui.textfield.TextField
import app.ui2.SecondaryButton
import palette.TicketColors
import app.util.FeverSwitch
import app.util.localizedString
import com.jalverex.feverpartners.R
import com.jalverex.onboarding.ui.state.UIState

/**
 * Fills the width with a padded strip on the secondary background. The one primary button inside
 * is enabled only while bottomState.isFinishEnabled is true.
 */
@Composable
fun FinishButton(
    bottomState: BottomState,
    modifier: Modifier = Modifier,
    colors: TicketColors = LocalTypography.current,
    onFinish: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.secondaryBackground)
            .padding(16.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = localizedString(R.string.generic__finish),
            enabled = bottomState.isFinishEnabled,
            onClick = onFinish,
        )
    }
}

/**
 * The modifier passed in reaches only the title, not the surrounding Column, so the search box and
 * button row keep their own fixed padding.
 */
@Composable
fun SessionTypeHeader(
    headerState: Header,
    modifier: Modifier = Modifier,
    colors: TicketColors = LocalTypography.current,
    onBack: () -> Unit,
    onSearch: (String) -> Unit,
    onSelectAll: () -> Unit,
    onDeselectAll: () -> Unit,
) {
    Column {
        SessionTypeListTitle(
            modifier = modifier,
            title = headerState.title,
            description = localizedString(R.string.session_type_selector__header__description),
            onBack = onBack,
        )
        Box(Modifier.padding(16.dp)) {
            // The field shows headerState.searchText and forwards every edit to onSearch, so typed
            // text appears only after the caller feeds it back into a new Header.
            TextField(
                value = headerState.searchText,
                onValueChange = { onSearch(it) },
                modifier = Modifier.testTag("SearchInput"),
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                trailingIcon = { Icon(Icons.Filled.Close, contentDescription = null) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
            )
        }
        // Both buttons read the same isSelectionEnabled flag, so select-all and deselect-all are
        // always enabled or disabled together.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // alignByBaseline lines the two labels up on their text baseline inside the Row, even
            // if the buttons differ in height.
            SecondaryButton(
                modifier = Modifier
                    .alignByBaseline()
                    .testTag("SelectAllButton"),
                text = localizedString(R.string.session_type_selector__select_all),
                enabled = headerState.isSelectionEnabled,
                onClick = onSelectAll,
            )
            SecondaryButton(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .alignByBaseline()
                    .testTag("DeselectAllButton"),
                text = localizedString(R.string.session_type_selector__deselect_all),
                enabled = headerState.isSelectionEnabled,
                onClick = onDeselectAll,
            )
        }
    }
}

/**
 * Fills the width and passes onRetry through, so the retry action goes back to whoever supplied
 * the loading state.
 */
@Composable
fun ErrorState(modifier: Modifier, onRetry: () -> Unit) {
    ErrorMessage(modifier.fillMaxWidth(), null, onRetry)
}

/**
 * Draws one row with the name and description stacked on the left. The left column takes all spare
 * width through weight(1f), and a switch sits on the right.
 */
@Composable
fun SessionTypeItem(
    sessionTypeState: SessionTypeState,
    colors: TicketColors = LocalTypography.current,
    typography: FeverTypography = localFeverTypography(LocalTextStyle.current).current,
    onItemClick: (SessionTypeState) -> Unit,
    onCheckedChange: (SessionTypeState, Boolean) -> Unit,
) {
    // Tapping anywhere on the row calls onItemClick with the whole state, while the switch
    // separately reports the requested new value through onCheckedChange.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick(sessionTypeState) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom,
    ) {
        val sessionType = sessionTypeState.sessionType
        Column(
            Modifier
                .padding(horizontal = 16.dp)
                .weight(1f)
        ) {
            Text(text = sessionType.name, color = colors.primaryText, style = typography.body)
            Text(text = sessionType.description, color = colors.primaryText, style = typography.caption)
        }
        // The switch position comes from sessionTypeState.checked and not from its own memory, so
        // a tap only flips it once the caller updates that state. The test tag appends the feature
        // to "Switch" so each row's switch can be found by its feature.
        FeverSwitch(
            Modifier.testTag("Switch" + sessionType.feature),
            sessionTypeState.checked,
            false,
            null,
            { checked -> onCheckedChange(sessionTypeState, checked) },
        )
    }
}

/**
 * Fills the width with the secondary background and places the loading indicator at the vertical
 * centre of the end edge.
 */
@Composable
fun LoadingState(modifier: Modifier, colors: TicketColors = LocalTypography.current) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.secondaryBackground),
        contentAlignment = Alignment.CenterEnd,
    ) {
        LoadingIndicator(color = colors.primaryBackground)
    }
}

/**
 * Every callback defaults to a no-op, so a caller may omit any of them and the matching control
 * then does nothing.
 */
@Composable
fun SessionTypeScreen(
    headerState: Header,
    sessionTypeState: ProfileState,
    bottomState: BottomState,
    colors: TicketColors = LocalTypography.current,
    onBack: () -> Unit = {},
    onSearch: (String) -> Unit = {},
    onSelectAll: () -> Unit = {},
    onDeselectAll: () -> Unit = {},
    onRetry: () -> Unit = {},
    onItemClick: (SessionTypeState) -> Unit = {},
    onCheckedChange: (SessionTypeState, Boolean) -> Unit = { _, _ -> },
    onFinish: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.primaryBackground)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SessionTypeHeader(
            headerState,
            onBack = onBack,
            onSearch = onSearch,
            onSelectAll = onSelectAll,
            onDeselectAll = onDeselectAll,
        )
        // weight(1f) lets the content take whatever height is left between the header and the
        // finish button. This keeps the button pinned at the bottom whether the body is loading,
        // an error or a long list.
        SessionTypeContent(sessionTypeState, Modifier.weight(1f), onRetry, onItemClick, onCheckedChange)
        FinishButton(bottomState, onFinish = onFinish)
    }
}

@Composable
fun SessionTypeContent(
    state: ProfileState,
    modifier: Modifier,
    onRetry: () -> Unit,
    onItemClick: (SessionTypeState) -> Unit,
    onCheckedChange: (SessionTypeState, Boolean) -> Unit,
) {
    // Chooses the body from the state's runtime type: InitialState shows loading, UIState.Error
    // shows the retry message, and ProfilesLoadedState shows the list. A state matched by none of
    // these branches draws nothing here.
    when (state) {
        is InitialState -> LoadingState(modifier)
        is UIState.Error -> ErrorState(modifier, onRetry)
        is ProfilesLoadedState -> SessionTypeList(
            state,
            modifier,
            onItemClick = onItemClick,
            onCheckedChange = onCheckedChange,
        )
    }
}

@Composable
fun SessionTypeList(
    state: ProfilesLoadedState,
    modifier: Modifier,
    colors: TicketColors = LocalTypography.current,
    onItemClick: (SessionTypeState) -> Unit,
    onCheckedChange: (SessionTypeState, Boolean) -> Unit,
) {
    // Emits one SessionTypeItem per entry of state.sessionTypes, in list order and without
    // explicit keys. It hands down the same colors so the rows match the list's secondary
    // background.
    ScrollableList(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.secondaryBackground),
        content = {
            items(state.sessionTypes) { item ->
                SessionTypeItem(
                    item,
                    colors = colors,
                    onItemClick = onItemClick,
                    onCheckedChange = onCheckedChange,
                )
            }
        },
    )
}
