package app.compose3

import app.compose3.settings.SettingsItem

/**
 * The account section of the settings screen: the rows ValidationSettingsLoader puts in its first
 * section (organization and the saved place, plans, session types or setup and profiles), the
 * logout row of its actions section, and what a tap on that row or on one of the others runs.
 */
class AccountSectionState(
    val items: List<SettingsItem>,
    val logout: SettingsItem?,
    val onLogout: () -> Unit,
    val onItemClick: (SettingsItem) -> Unit = {},
)
