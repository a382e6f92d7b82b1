package app.compose3.settings

/** One block of rows of the settings screen. */
data class SettingsSection(val items: List<SettingsItem>)
