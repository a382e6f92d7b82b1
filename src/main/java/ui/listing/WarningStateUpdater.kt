/*
 * Turns a ValidationState from the validation manager into the warning dialog's UI state. A state
 * is handled only when its status is WARNING, it has a current warning and its result is a
 * ValidationResult.Warning. Otherwise uiStateFlow is left as it was. The warning type decides the
 * profile radio items, the per-ticket counts for partial validation, both button texts and whether
 * the primary button is enabled. All of these are written in one update, and
 * collectSelectedTickets later reads the ticketCounts stored here.
 */
package ui.listing

import com.jalverex.feverpartners.R
import com.jalverex.validation.domain.models.ValidationResult
import app.validation.ValidationState
import app.validation.ValidationStatus
import app.ui.totalQuantity
import app.ui.validatedQuantity
import validation.result.ClusterValidateAll
import validation.result.MultipleProfiles
import validation.result.MultipleValidation
import validation.result.PassHolderVerification
import kotlinx.coroutines.flow.update
import app.profile.ui.ProfileUi
import ui.radio.SelectionState

internal suspend fun ValidationWarningViewModel.updateWarningState(
    state: ValidationState,
) {
    val status = state.status
    val result = state.validationResult
    if (status == ValidationStatus.WARNING) {
        // Both the current warning and a Warning result must be present; if either is missing,
        // nothing is updated.
        state.currentWarning()?.let { warning ->
            (result as? ValidationResult.Warning)?.let { warningResult ->
                val profileUI =
                    if (warning is MultipleProfiles) {
                        // The selected profile is matched by equality. If selectedProfile is null
                        // or not in the list, no radio item is marked selected.
                        val selectedProfile = warning.profiles.firstOrNull { profile ->
                            profile == warning.selectedProfile
                        }
                        warning.profiles.map { profile ->
                            ProfileUi(profile, SelectionState(profile == selectedProfile, ""))
                        }
                    } else {
                        // Any warning other than MultipleProfiles clears profilesToSelect.
                        null
                    }

                val ticketCounts =
                    if (warning is MultipleValidation && state.isPartialValidationEnabled) {
                        // Counts are built only when partial validation is on. For example, a
                        // ticket with total 5 and validated 2 gets maxSelectable 3 and starts with
                        // 3 selected.
                        warningResult.data.tickets.map { ticket ->
                            val totalCount = totalQuantity(ticket)
                            val validatedCount = validatedQuantity(ticket)
                            // This keeps the value from going negative. With total 2 and validated
                            // 3, the result is 0 rather than -1.
                            val maxSelectable = (totalCount - validatedCount).coerceAtLeast(0)

                            // Every remaining ticket starts out selected. The id stays a string
                            // here, and collectSelectedTickets drops any id that does not parse as
                            // an Int.
                            TicketCountUiModel(
                                ticketId = ticket.id,
                                label = ticket.session.label,
                                validatedCount = validatedCount,
                                totalCount = totalCount,
                                maxSelectable = maxSelectable,
                                selectedCount = maxSelectable,
                            )
                        }
                    } else {
                        // Empty whenever the warning is not a MultipleValidation or partial
                        // validation is off.
                        emptyList()
                    }

                val warnings = warningResult.warnings
                val primaryBtnText =
                    when (warning) {
                        is MultipleValidation ->
                            if (state.isPartialValidationEnabled) {
                                // The text depends on the ticketCounts computed above, so this
                                // must run after them.
                                buildValidateButtonText(
                                    counts = ticketCounts
                                )
                            } else {
                                resourceGetter.getString(
                                    R.string.warnings__multiple_validation__primary_btn_text
                                )
                            }

                        is PassHolderVerification ->
                            resourceGetter.getString(R.string.pass_holder_verification__primary_btn_text)

                        is ClusterValidateAll ->
                            resourceGetter.getString(R.string.warnings__cluster_validate_all__primary_btn)

                        else ->
                            if (warnings.count() == state.warningMaxCount) {
                                // The dialog title text is used when the number of warnings equals
                                // warningMaxCount, for example 3 of 3. For 2 of 3, the continue
                                // text below is shown.
                                resourceGetter.getString(
                                    R.string.scanner_screen__validation_dialog__title
                                )
                            } else {
                                resourceGetter.getString(
                                    R.string.confirm_dialog__button_continue
                                )
                            }
                    }

                // MultipleProfiles needs a chosen profile, and partial MultipleValidation defers
                // to hasSelectedTickets on the same counts. Every other warning leaves the button
                // enabled.
                val isPrimaryBtnEnabled =
                    when (state.currentWarning()) {
                        is MultipleProfiles -> {
                            val multipleProfilesWarning = state.currentWarning() as MultipleProfiles
                            multipleProfilesWarning.selectedProfile != null
                        }

                        is MultipleValidation ->
                            if (state.isPartialValidationEnabled) {
                                hasSelectedTickets(ticketCounts)
                            } else {
                                true
                            }

                        else -> true
                    }

                // Only MultipleValidation has its own secondary text; every other warning uses the
                // dialog's cancel label.
                val secondaryBtnText =
                    if (state.currentWarning() is MultipleValidation) {
                        resourceGetter.getString(
                            R.string.warnings__multiple_validation__secondary_btn_text
                        )
                    } else {
                        resourceGetter.getString(
                            R.string.scanner_screen__validation_dialog__cancel_button
                        )
                    }

                // update applies the copy atomically. All derived fields change together, and
                // fields not listed keep their previous values.
                uiStateFlow
                    .update {
                        it.copy(
                            currentWarning = warning,
                            primaryButtonText = primaryBtnText,
                            primaryButtonEnabled = isPrimaryBtnEnabled,
                            secondaryButtonText = secondaryBtnText,
                            profilesToSelect = profileUI,
                            ticketCounts = ticketCounts,
                            isPartialValidationEnabled = state.isPartialValidationEnabled,
                        )
                    }
            }
        }
    }
}
