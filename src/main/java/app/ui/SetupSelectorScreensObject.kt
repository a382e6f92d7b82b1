package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import app.font.FeverTypography
import app.model.Setup
import app.state.ProfileState
import app.state.ProfilesLoadedState
import palette.TicketColors

/**
 * The setup selector's pieces as lowered list content calls them (null standing for a default,
 * then composer and changed flags): a setup row is its [TitleSection], the list header the
 * dismissable [InfoBanner]; the content and list as the lowered setup screen passes them on.
 */
@Suppress("UNUSED_PARAMETER")
object SetupSelectorScreens {
    @JvmStatic
    fun setupItem(
        setup: Setup, modifier: Modifier?, colors: TicketColors?, typography: FeverTypography?,
        onClick: (Setup) -> Unit, composer: Composer, changed: Int
    ) = callComposable(composer) {
        if (colors == null || typography == null) TitleSection(setup, modifier ?: Modifier, onClick = onClick)
        else TitleSection(setup, modifier ?: Modifier, colors, typography, onClick)
    }

    @JvmStatic
    fun setupsHeader(
        modifier: Modifier?, onClose: () -> Unit, colors: TicketColors?, typography: FeverTypography?,
        composer: Composer, changed: Int
    ) = callComposable(composer) {
        if (colors == null || typography == null) InfoBanner(modifier ?: Modifier, onClose)
        else InfoBanner(modifier ?: Modifier, onClose, colors, typography)
    }

    @JvmStatic
    fun SetupsContent(
        state: ProfileState, modifier: Modifier, onTryAgain: () -> Any?, onSetupClick: (Setup) -> Any?,
        composer: Composer, changed: Int
    ) = callComposable(composer) { app.ui.SetupsContent(state, modifier, { onTryAgain() }, { onSetupClick(it) }) }

    @JvmStatic
    fun SetupsList(
        state: ProfilesLoadedState, modifier: Modifier, colors: TicketColors, onClick: (Setup) -> Any?,
        composer: Composer, changed: Int
    ) = callComposable(composer) { app.ui.SetupsList(state, modifier, colors, { onClick(it) }) }
}
