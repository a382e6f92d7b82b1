package ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.ValidationCardState
import app.ui.ValidationTypeCard
import com.jalverex.validation.ui.model.ValidationUIState
import com.jalverex.validation.ui.modules.OrderDetails
import com.jalverex.validation.ui.modules.OrderDetailsConfig

/**
 * What the scanner's result sheet shows for a validation state: a warning gets the warning sheet
 * (ValidationWarningScreen); a valid ticket, a query and an error get their result card over the
 * order details (tickets, booking questions and staff note as the state asks). An error without
 * an order shows the card only.
 */
@Composable
fun ValidationResultDetails(result: ValidationUIState) {
    when (result) {
        is ValidationUIState.Warning -> ValidationWarningScreen(uiState = result)
        is ValidationUIState.Success -> ResultWithDetails(
            ValidationCardState.NONE, result.title, result.scannedCode.orEmpty(),
        ) { OrderDetails(result.data, config(result.showBookingQuestions, result.showStaffNote), result.scannedCode) }
        is ValidationUIState.Query -> ResultWithDetails(
            ValidationCardState.NONE, stringResource(result.title), result.scannedCode.orEmpty(),
        ) { OrderDetails(result.data, config(result.showBookingQuestions, result.showStaffNote), result.scannedCode) }
        is ValidationUIState.Error -> ResultWithDetails(
            ValidationCardState.Invalid, result.title, result.message.orEmpty(),
        ) {
            result.data?.let { data ->
                OrderDetails(data, config(showBookingQuestions = false, showStaffNotes = result.showStaffNote), null)
            }
        }
    }
}

private fun config(showBookingQuestions: Boolean, showStaffNotes: Boolean) = OrderDetailsConfig(
    showToolBar = false,
    flowConfig = OrderDetailsConfig.ValidationFlags(),
    showBookingQuestions = showBookingQuestions,
    showStaffNotes = showStaffNotes,
)

@Composable
private fun ResultWithDetails(
    state: ValidationCardState,
    title: String,
    subtitle: String,
    details: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ValidationTypeCard(state = state, title = title, subtitle = subtitle)
        details()
    }
}
