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
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalverex.feverpartners.R
import com.jalverex.onboarding.ui.state.UIState
import app.core.FeverSwitch
import app.core.localizedString
import palette.TicketColors
import app.model.Profile
import compose.BottomState
import compose.SearchHeader
import app.selector.SearchInputSlots
import app.state.InitialState
import app.state.ProfileState
import app.state.ProfilesLoadedState
import app.font.FeverTypography
import app.theme.LocalTicketColors
import app.theme.localFeverTypography
import app.ui.textfield.FeverTextField

/**
 * Stacks the header, the profile content and the bottom bar in one full-screen column. It holds no
 * state of its own, so every change comes in through the three state parameters and goes out only
 * through the callbacks, whose defaults do nothing.
 */
@Composable
fun ProfileSelectorScreen(
    headerState: SearchHeader,
    profilesState: ProfileState,
    bottomState: BottomState,
    colors: TicketColors = LocalTicketColors.current,
    onBackClick: () -> Unit = {},
    onSearchTextChanged: (String) -> Unit = {},
    onRetry: () -> Unit = {},
    onProfileSelected: (Profile) -> Unit = {},
    onContinue: () -> Unit = {},
) {
    // With SpaceBetween the header sits at the top and the bar at the bottom, while the weighted
    // content takes the height left between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProfileSelectorHeader(
            headerState = headerState,
            onBackClick = onBackClick,
            onSearchTextChanged = onSearchTextChanged
        )
        // weight(1f) is passed down so that whichever body is shown (loading, error or list) is
        // measured after the header and bar and fills only the remaining height; without it a long
        // list could claim the height the bar needs.
        ProfilesContent(
            state = profilesState,
            modifier = Modifier.weight(1f),
            onRetry = onRetry,
            onProfileSelected = onProfileSelected
        )
        // The button fires onContinue, and whether it can be pressed depends only on
        // bottomState.enabled.
        BottomBar(
            bottomState = bottomState,
            onClick = onContinue
        )
    }
}

/**
 * Shows headerState.setupName as the title over a fixed localized description, then a search
 * field.
 */
@Composable
fun ProfileSelectorHeader(
    headerState: SearchHeader,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onSearchTextChanged: (String) -> Unit,
) {
    Column(modifier) {
        CardPanel(
            modifier = Modifier,
            title = headerState.setupName,
            subtitle = localizedString(R.string.profile_selector__header__description),
            onBackClick = onBackClick
        )
        Box(modifier = Modifier.padding(16.dp)) {
            // The field is controlled: it shows only headerState.searchText, so typed text appears
            // only once the caller turns the value from onSearchTextChanged into a new header
            // state. The tag SearchInput lets UI tests find it.
            FeverTextField(
                value = headerState.searchText,
                onValueChange = { onSearchTextChanged(it) },
                modifier = Modifier.testTag("SearchInput"),
                placeholder = SearchInputSlots.placeholder,
                leadingIcon = SearchInputSlots.leadingIcon,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search
                )
            )
        }
    }
}

@Composable
fun ProfilesContent(
    state: ProfileState,
    modifier: Modifier,
    onRetry: () -> Unit,
    onProfileSelected: (Profile) -> Unit,
) {
    // Picks the body by the runtime type of state. A state matching none of the three branches
    // renders nothing and leaves the weighted space blank.
    when (state) {
        is InitialState -> LoadingContent(modifier = modifier)
        is UIState.Error -> ErrorContent(modifier = modifier, onRetry = onRetry)
        is ProfilesLoadedState -> ProfilesList(
            state = state,
            modifier = modifier,
            onProfileSelected = onProfileSelected
        )
    }
}

/**
 * Fills its given space with the surface color and centers an indicator drawn in the background
 * color.
 */
@Composable
fun LoadingContent(modifier: Modifier, colors: TicketColors = LocalTicketColors.current) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.surface),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator(color = colors.background)
    }
}

@Composable
fun ErrorContent(modifier: Modifier, onRetry: () -> Unit) {
    // fillMaxWidth is chained onto the incoming modifier rather than a fresh one, so the weight
    // set by the screen is kept.
    ErrorView(
        modifier = modifier.fillMaxWidth(),
        onRetry = onRetry
    )
}

/**
 * Lists the profiles in their given order and marks a row as checked when that profile is
 * contained in selectedProfiles. That check depends on Profile's equality, so a selected copy that
 * is not equal to the listed one stays unchecked.
 */
@Composable
fun ProfilesList(
    state: ProfilesLoadedState,
    modifier: Modifier,
    colors: TicketColors = LocalTicketColors.current,
    onProfileSelected: (Profile) -> Unit,
) {
    FeverLazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.surface)
    ) {
        // No key is given to items, so rows are identified by their position in the list.
        items(state.profiles) { profile ->
            SwitchRow(
                profile = profile,
                checked = profile in state.selectedProfiles,
                colors = colors,
                onProfileSelected = onProfileSelected
            )
        }
    }
}

@Composable
fun BottomBar(
    bottomState: BottomState,
    modifier: Modifier = Modifier,
    colors: TicketColors = LocalTicketColors.current,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.surface)
            .padding(16.dp)
    ) {
        // The label is the generic finish string, whatever the screen's purpose.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = localizedString(R.string.generic__finish),
            enabled = bottomState.enabled,
            onClick = onClick
        )
    }
}

/**
 * Draws one row per profile. Tapping anywhere on the row reports that profile, and the caller
 * decides whether this selects or deselects it.
 */
@Composable
fun SwitchRow(
    profile: Profile,
    checked: Boolean,
    modifier: Modifier = Modifier,
    colors: TicketColors = LocalTicketColors.current,
    typography: FeverTypography = localFeverTypography(LocalTextStyle.current).current,
    onProfileSelected: (Profile) -> Unit
) {
    // clickable comes before padding, so the padded area also responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onProfileSelected(profile) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f)
        ) {
            Text(
                text = profile.name,
                color = colors.textPrimary,
                style = typography.body
            )
        }
        // The switch gets its checked value from the list's membership test and is passed enabled
        // = false, while the row's clickable reports the same profile. Its tag joins Switch with
        // profile.id, for example Switch7 for id 7, so tests can find each row's switch.
        FeverSwitch(
            modifier = Modifier.testTag("Switch${profile.id}"),
            checked = checked,
            enabled = false,
            onCheckedChange = { onProfileSelected(profile) }
        )
    }
}
