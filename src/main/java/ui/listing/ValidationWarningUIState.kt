package ui.listing

import com.jalverex.feverpartners.R
import app.profile.ui.CheckableProfileItem
import validation.result.ValidationWarning

/**
 * UI state for the warning validation screen.
 *
 * @property currentWarning The type of warning to display, or null if no warning
 * @property primaryButtonText Text for the primary action button, updated with the number of selected tickets
 * @property primaryButtonEnabled Whether the validate button is enabled (disabled when no tickets selected)
 * @property secondaryButtonText Text for the secondary button
 * @property icon Drawable resource ID of the warning icon
 * @property profilesToSelect List of profiles to choose from (for MultipleProfiles)
 * @property ticketCounts List of ticket type counters (for MultipleValidation with partial validation enabled)
 * @property isPartialValidationEnabled If true, shows ticket counter UI instead of order details
 */
data class ValidationWarningUIState(
    val currentWarning: ValidationWarning? = null,
    val primaryButtonText: String = "",
    val primaryButtonEnabled: Boolean = true,
    val secondaryButtonText: String = "",
    val icon: Int = R.drawable.ic_clipboard_list,
    val profilesToSelect: List<CheckableProfileItem>? = null,
    val ticketCounts: List<TicketCountUiModel> = emptyList(),
    val isPartialValidationEnabled: Boolean = false,
)
