/*
 * Holds the warning screen's state in a MutableStateFlow and turns counter, profile, validate and
 * cancel events into state updates or coroutines on viewModelScope. All counter events share one
 * update path that also recomputes the validate button.
 */
package ui.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.ui.CheckableProfileItem
import app.validation.ValidationStateMachine
import app.coroutines2.StateChangeAdapter
import com.jalverex.feverpartners.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resources.StringResolver

class ValidationWarningViewModel(
    val resourceGetter: StringResolver,
    val codeValidationManager: ValidationStateMachine,
) : ViewModel() {

    val uiStateFlow: MutableStateFlow<ValidationWarningUIState> = MutableStateFlow(ValidationWarningUIState())

    init {
        // Collects the state machine's uiState for this view model's lifetime; the collection
        // stops when viewModelScope is cancelled.
        viewModelScope.launch { codeValidationManager.uiState.collect(StateChangeAdapter(1, this@ValidationWarningViewModel)) }
    }

    fun hasSelectedTickets(counts: List<TicketCountUiModel>): Boolean = counts.any { it.selectedCount > 0 }

    /**
     * For selected counts of 2 and 1, total is 3 and fills the format argument; an empty list
     * gives 0.
     */
    fun buildValidateButtonText(counts: List<TicketCountUiModel>): String {
        val total = counts.sumOf { it.selectedCount }
        return resourceGetter.getFormattedString(R.string.warnings__multiple_validation__validate_btn, total)
    }

    fun updateTicketCount(
        ticketId: String,
        transform: (TicketCountUiModel) -> TicketCountUiModel,
    ) {
        // update retries if the state changed concurrently, so transform may run more than once.
        // An unknown ticketId leaves the list unchanged but still rebuilds the button.
        // Decrementing the last selection to zero disables validate.
        uiStateFlow.update { state ->
            val updatedList = state.ticketCounts.map { counter ->
                if (counter.ticketId == ticketId) transform(counter) else counter
            }
            val hasSelection = hasSelectedTickets(updatedList)
            state.copy(
                ticketCounts = updatedList,
                primaryButtonEnabled = hasSelection,
                primaryButtonText = buildValidateButtonText(updatedList),
            )
        }
    }

    fun onTicketCountIncrement(ticketId: String) {
        updateTicketCount(ticketId = ticketId, transform = TicketCountUiModel::increment)
    }

    fun onTicketCountDecrement(ticketId: String) {
        updateTicketCount(ticketId = ticketId, transform = TicketCountUiModel::decrement)
    }

    fun onTicketSelectAll(ticketId: String) {
        updateTicketCount(ticketId = ticketId, transform = TicketCountUiModel::selectAll)
    }

    fun onProfileSelected(profile: CheckableProfileItem) {
        viewModelScope.launch { sendProfileSelection(profile.profile.id) }
    }

    fun onValidateClicked() {
        viewModelScope.launch { collectSelectedTickets() }
    }

    fun onCancelClicked() {
        viewModelScope.launch { dismissWarning() }
    }
}
