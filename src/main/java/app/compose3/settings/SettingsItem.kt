package app.compose3.settings

import androidx.annotation.DrawableRes
import app.compose3.MultipleValidationOptions

/** One row of the settings screen, as ValidationSettingsLoader builds it. */
sealed class SettingsItem {
    abstract val type: Type
    abstract val title: String

    /** A row that shows the saved values and opens a screen or runs an action when tapped. */
    data class Selector(
        override val type: Type,
        override val title: String,
        @DrawableRes val icon: Int? = null,
        val items: List<String> = emptyList(),
        val isReadOnly: Boolean = false,
    ) : SettingsItem()

    /** A row with one option to pick out of several (radio buttons). */
    data class Toggle(
        override val type: Type,
        override val title: String,
        val options: List<ItemHolder<*>>,
    ) : SettingsItem()

    /** A row with a switch; the multiple validation row also offers its minimum codes. */
    data class Visibility(
        override val type: Type,
        override val title: String,
        val description: String,
        val isVisible: Boolean,
        val minimumCodes: MultipleValidationOptions? = null,
    ) : SettingsItem()

    /** The kind of a row; the click handler of the settings screen picks its action by ordinal. */
    enum class Type {
        ORGANIZATION,
        VALIDATION_TYPE,
        PLACE,
        EVENTS,
        SESSION_TYPES,
        SETUP,
        PROFILE,
        TICKET_VALIDATION,
        SYNC_CODES,
        DOWNLOAD_CODES,
        SUPPORT,
        ACCOUNT,
        MULTIPLE_VALIDATION,
        CONFIRMATION_MESSAGE,
        FORCE_TIME_WINDOW,
        BOOKING_QUESTIONS,
        STAFF_NOTE,
        QUERY_MODE,
    }
}
