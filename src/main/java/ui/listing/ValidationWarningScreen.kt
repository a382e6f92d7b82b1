/*
 * Shows the current validation warning from ValidationWarningViewModel as an animated banner card,
 * a scrollable content area chosen by warning subtype, and validate and cancel buttons. The view
 * model's state flow supplies the warning, button texts, profiles and ticket counters. The uiState
 * argument supplies the order data, scanned code and the booking-question and staff-note flags.
 * Every button and list callback is forwarded to a view model handler, so the screen only reads
 * state and passes events back.
 */
package ui.listing

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.screen.CardStyle
import app.font.FeverTypography
import app.font.LocalTicketColors
import app.font.provideTypography
import palette.TicketColors
import app.ui.ItemList
import app.ui.PrimaryButton
import app.ui2.SecondaryButton
import app.ui.TicketCountSection
import app.ui.ValidationTypeCard
import app.core.WarningBanner
import com.jalverex.feverpartners.R
import com.jalverex.validation.ui.model.ValidationUIState
import com.jalverex.validation.ui.modules.OrderDetails
import com.jalverex.validation.ui.modules.OrderDetailsConfig
import org.koin.androidx.compose.koinViewModel
import validation.result.ActionRequired
import validation.result.ClusterValidateAll
import validation.result.MultipleProfiles
import validation.result.MultipleValidation
import validation.result.PassHolderVerification
import validation.result.TimeWindow
import validation.result.Unspecified

@Composable
fun ValidationWarningScreen(
    uiState: ValidationUIState.Warning,
    colors: TicketColors = LocalTicketColors.current,
    typography: FeverTypography = LocalTextStyle.current.provideTypography.current,
    viewModel: ValidationWarningViewModel = koinViewModel(),
) {
    // collectAsState turns the flow into Compose state, so each new ValidationWarningUIState the
    // view model emits recomposes this screen.
    val uiStateHolder by viewModel.uiStateFlow.collectAsState()
    val warning = uiStateHolder.currentWarning

    // When currentWarning is null the whole column is skipped, buttons included, and the screen
    // draws nothing.
    warning?.let {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Warning banner at top with animation
            AnimatedContent(
                targetState = warning.id,
                label = "Banner animation",
            ) {
                // AnimatedContent is keyed on warning.id, so the slide plays only when the id
                // changes, not when other fields of the same warning change. With partial
                // validation on, a MultipleValidation warning shows fixed resource strings here
                // instead of its own title.
                val titleText = if (warning is MultipleValidation && uiStateHolder.isPartialValidationEnabled) {
                    stringResource(R.string.warnings__multiple_validation__banner_title)
                } else {
                    warning.title
                }
                // Uses the same condition as the title, so the title and subtitle always switch
                // together.
                val descriptionText = if (warning is MultipleValidation && uiStateHolder.isPartialValidationEnabled) {
                    stringResource(R.string.warnings__multiple_validation__banner_subtitle)
                } else {
                    warning.message
                }
                // This when is used as a value and has no else branch, so it must name every
                // warning subtype; adding a subtype without a branch here will not compile.
                val iconRes = when (warning) {
                    is TimeWindow -> R.drawable.ic_time_window
                    is ActionRequired, is PassHolderVerification -> R.drawable.ic_call_to_action
                    is MultipleValidation, is MultipleProfiles, is ClusterValidateAll -> R.drawable.ic_multiple_validation
                    is Unspecified -> R.drawable.ic_clipboard_list
                }
                // animateEnterExit comes from the AnimatedContent scope. On a 360 px wide card,
                // the new card enters from offset +360 (the right) and the old one leaves toward
                // -360 (the left).
                ValidationTypeCard(
                    modifier = Modifier.animateEnterExit(
                        enter = slideInHorizontally { fullWidth -> fullWidth },
                        exit = slideOutHorizontally { fullWidth -> -fullWidth },
                    ),
                    style = CardStyle.WARNING,
                    title = titleText,
                    subtitle = descriptionText,
                    icon = iconRes,
                )
            }

            // Content area: profile list, ticket counters, warning details or order details
            Column(
                modifier = Modifier.weight(1f, false).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Branch order matters: the guarded MultipleValidation branch must come before the
                // plain one, or every MultipleValidation would reach order details. TimeWindow,
                // ActionRequired and Unspecified fall through to else and show order details. The
                // weight(1f, false) on the column lets this area shrink and scroll without
                // stretching, which keeps the buttons on screen.
                when (warning) {
                    is MultipleProfiles -> {
                        // Tapping a profile calls onProfileSelected, which sends that profile's id
                        // from a coroutine.
                        ItemList(
                            items = uiStateHolder.profilesToSelect,
                            onItemSelected = viewModel::onProfileSelected,
                        )
                    }

                    is ClusterValidateAll -> WarningBanner(warning = warning)
                    is MultipleValidation if uiStateHolder.isPartialValidationEnabled ->
                        TicketCountSection(
                            data = uiState.data,
                            ticketCounts = uiStateHolder.ticketCounts,
                            onIncrement = viewModel::onTicketCountIncrement,
                            onDecrement = viewModel::onTicketCountDecrement,
                            onSelectAll = viewModel::onTicketSelectAll,
                        )

                    is MultipleValidation ->
                        OrderDetails(
                            initialData = uiState.data,
                            configuration = OrderDetailsConfig(
                                showToolBar = false,
                                flowConfig = OrderDetailsConfig.ValidationFlags(),
                                showBookingQuestions = uiState.showBookingQuestions,
                                showStaffNotes = uiState.showStaffNote,
                            ),
                            scannedCode = uiState.scannedCode,
                        )

                    is PassHolderVerification ->
                        WarningContent(
                            item = warning,
                            data = uiState.data,
                            scannedCode = uiState.scannedCode,
                            showBookingQuestions = uiState.showBookingQuestions,
                            showStaffNote = uiState.showStaffNote,
                        )

                    else -> OrderDetails(
                        initialData = uiState.data,
                        configuration = OrderDetailsConfig(
                            showToolBar = false,
                            flowConfig = OrderDetailsConfig.ValidationFlags(),
                            showBookingQuestions = uiState.showBookingQuestions,
                            showStaffNotes = uiState.showStaffNote,
                        ),
                        scannedCode = uiState.scannedCode,
                    )
                }
            }

            // Primary button
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().focusable(false),
                text = uiStateHolder.primaryButtonText,
                enabled = uiStateHolder.primaryButtonEnabled,
                onClick = viewModel::onValidateClicked,
            )

            // Secondary button
            if (warning !is PassHolderVerification) {
                // The cancel button is left out for PassHolderVerification, so on that warning
                // only the validate action can be taken.
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = uiStateHolder.secondaryButtonText,
                    onClick = viewModel::onCancelClicked,
                )
            }
        }
    }
}
