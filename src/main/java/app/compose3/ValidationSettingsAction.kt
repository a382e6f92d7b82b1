package app.compose3

import app.compose3.settings.SettingsItem

/**
 * A tap on a row of the settings screen, as the screen hands it to the settings click handler
 * (ActionDispatcher 16), which picks the action by the row's type.
 */
sealed class ValidationSettingsAction {
    abstract val item: SettingsItem

    fun type(): SettingsItem.Type = item.type

    /** A tap on a row that opens a screen or runs an action. */
    data class Click(override val item: SettingsItem) : ValidationSettingsAction()

    /** A switch row set to [checked]. */
    data class Toggle(override val item: SettingsItem, val checked: Boolean) : ValidationSettingsAction()
}
