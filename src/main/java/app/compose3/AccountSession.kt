package app.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose3.settings.SettingsItem
import app.font.AppTypography
import palette.TicketColors

/**
 * The account section of the settings screen; render(state, composer, changed) is the form lowered
 * callers use. [changed] is not used: the content always runs.
 */
object AccountSession {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(state: AccountSectionState, composer: Composer, changed: Int) {
        callComposable(composer) { AccountSection(state) }
    }
}

/**
 * Each row's title over its values; a tapped row runs [AccountSectionState.onItemClick] (its selector
 * opens), the logout row [AccountSectionState.onLogout].
 */
@Composable
internal fun AccountSection(state: AccountSectionState) {
    val typography = AppTypography(LocalTextStyle.current)
    Column(Modifier.fillMaxWidth()) {
        state.items.forEach { item -> SettingsRow(item, typography, Modifier.clickable { state.onItemClick(item) }) }
        state.logout?.let { item -> SettingsRow(item, typography, Modifier.clickable { state.onLogout() }) }
    }
}

/** One row: the title, then the values a selector row shows, one a line. */
@Composable
internal fun SettingsRow(item: SettingsItem, typography: AppTypography, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(item.title, style = typography.bodyBold, color = TicketColors.textPrimary)
        if (item is SettingsItem.Selector) {
            item.items.forEach { value -> Text(value, style = typography.bodySmRegular, color = TicketColors.textPrimary) }
        }
    }
}
